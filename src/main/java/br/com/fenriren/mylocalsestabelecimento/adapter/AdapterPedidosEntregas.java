/*
 * Shows delivery orders as cards with the customer name, order id, address, profile photo and a
 * coloured status label. A toggle on each card expands or collapses the secondary address fields.
 * Each bind reads the order's Endereco and takes the photo from the disk cache when ImageUtils
 * reports it downloaded, otherwise from its URL. It then colours the label by the order's status
 * code and resets the card to collapsed. Tapping a card opens PedidosTicketActivity with the
 * order, the establishment and the user id read from the hosting PedidosActivity, then finishes
 * that activity, so the context must be a PedidosActivity.
 */
package br.com.fenriren.mylocalsestabelecimento.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.activity.PedidosActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.PedidosTicketActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Endereco;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.PedidoEntrega;
import br.com.fenriren.mylocalsestabelecimento.utils.ImageUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterPedidosEntregas extends RecyclerView.Adapter<AdapterPedidosEntregas.RecyclerViewHolders> {
    private Context context;
    private final String view;
    private int position;
    private final Estabelecimento estabelecimento;
    /**
     * Uses the pt-BR currency format, so values show the R$ symbol and a comma as the decimal
     * separator.
     */
    NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    private static final String PEDIDOS_ALTERA_STATUS = "wComandaAlteraStatusProduto.php";

    /**
     * The list is held by reference and read again at bind time and at click time.
     */
    private List<PedidoEntrega> pedidoEntrega;

    public AdapterPedidosEntregas(Context context, ArrayList<PedidoEntrega> pedidoEntrega, Estabelecimento objEstabelecimento, String view) {
        super();
        this.pedidoEntrega = pedidoEntrega;
        this.context = context;
        estabelecimento = objEstabelecimento;
        this.view = view;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the card root get layout params from the
        // RecyclerView, which attaches the view itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_pedidos_entrega, parent, false);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
       // If filling the card fails, for example on a null Endereco or an empty product list, the
       // error is printed and the rest of this block is skipped. That includes the toggle
       // listeners and the collapse. The card's click listener below is still set.
       try{
           Endereco endereco = pedidoEntrega.get(position).getEnderecos();
           holder.nome.setText(endereco.getNome());
           holder.id.setText(String.valueOf(endereco.getIdPedido()));
           holder.apelido.setText(endereco.getApelido());
           // Address and number are joined by a bare comma: "Rua A" and "10" give "Rua A,10". A
           // null part prints as "null".
           holder.endereco.setText(String.format("%s,%s", endereco.getEndereco(), endereco.getNumero()));
           holder.complemento.setText(endereco.getComplemento());
           holder.bairro.setText(endereco.getBairro());
           // City and state are joined by a hyphen, so "Campinas" and "SP" give "Campinas-SP".
           holder.cidade.setText(String.format("%s-%s", endereco.getCidade(), endereco.getEstado()));
           holder.cep.setText(endereco.getCep());

           try{
               // This inner catch keeps a failed image load from stopping the status and toggle
               // setup that follow.
               if(endereco.getFotoPerfil() != null){
                   // The stored photo path is appended as is to the base address. With no photo,
                   // the image view is cleared.
                   Uri uri = Uri.parse("http://images.example" + endereco.getFotoPerfil());
                   // Prefer the copy already cached on disk
                   if(ImageUtils.isImageDownloaded(uri)){
                       holder.imgUser.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                       Log.d("onBindViewHolder: ", "Imagem em cache");
                   }else{
                       holder.imgUser.setImageURI(uri);
                       Log.d("onBindViewHolder: ", "Imagem Url");
                   }
               }else{
                   // Clearing the image stops a recycled card from keeping the previous order's
                   // photo.
                   holder.imgUser.setImageURI((Uri) null);
               }
           }catch (Exception e){
               e.printStackTrace();
           }

           // The label text always comes from the first product's status name, and the code only
           // selects the colour: E gray, B green, R red, F orange. Any other code leaves the text
           // and colour from the row's previous bind. A null code throws and is caught by the
           // outer catch.
           switch (pedidoEntrega.get(position).getEnderecos().getStatusPedido()){
               case "E":
                   holder.status.setText(pedidoEntrega.get(position).getProdutos().get(0).getNome_status());
                   holder.status.setBackgroundColor(context.getResources().getColor(android.R.color.darker_gray));
                   break;
               case "B":
                   holder.status.setText(pedidoEntrega.get(position).getProdutos().get(0).getNome_status());
                   holder.status.setBackgroundColor(context.getResources().getColor(android.R.color.holo_green_light));
                   break;
               case "R":
                   holder.status.setText(pedidoEntrega.get(position).getProdutos().get(0).getNome_status());
                   holder.status.setBackgroundColor(context.getResources().getColor(android.R.color.holo_red_light));
                   break;
               case "F":
                   holder.status.setText(pedidoEntrega.get(position).getProdutos().get(0).getNome_status());
                   holder.status.setBackgroundColor(context.getResources().getColor(android.R.color.holo_orange_light));
                   break;
           }

           // Both listeners are replaced on every bind and act only on this holder's views.
           // Expanding shows complement, nickname, district, city and postal code, and swaps the
           // more button for the less button.
           holder.btnMore.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   holder.btnLess.setVisibility(View.VISIBLE);
                   holder.btnMore.setVisibility(View.GONE);
                   holder.complemento.setVisibility(View.VISIBLE);
                   holder.apelido.setVisibility(View.VISIBLE);
                   holder.bairro.setVisibility(View.VISIBLE);
                   holder.cidade.setVisibility(View.VISIBLE);
                   holder.cep.setVisibility(View.VISIBLE);
               }
           });

           holder.btnLess.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   holder.btnLess.setVisibility(View.GONE);
                   holder.btnMore.setVisibility(View.VISIBLE);
                   holder.complemento.setVisibility(View.GONE);
                   holder.apelido.setVisibility(View.GONE);
                   holder.bairro.setVisibility(View.GONE);
                   holder.cidade.setVisibility(View.GONE);
                   holder.cep.setVisibility(View.GONE);
               }
           });
           // A recycled row starts collapsed, whatever the order it showed before.
           holder.btnLess.callOnClick();

       }catch (Exception e){
           e.printStackTrace();
       }

        // The listener uses the position from bind time. The cast to Parcelable selects the
        // Parcelable overload of putExtra and throws ClassCastException if PedidoEntrega does not
        // implement Parcelable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, PedidosTicketActivity.class);
                it.putExtra("pedido", (Parcelable) pedidoEntrega.get(position));
                it.putExtra("usuario", ((PedidosActivity) context).idUsuario);
                it.putExtra("estabelecimento", estabelecimento);
                context.startActivity(it);
                ((PedidosActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.pedidoEntrega.size();
    }

    /**
     * Holds the card's views. The listener its constructor sets on itemView does nothing and is
     * replaced by the one set in onBindViewHolder.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView id;
        public TextView status;
        public TextView nome;
        public TextView apelido;
        public TextView endereco;
        public TextView complemento;
        public TextView bairro;
        public TextView cidade;
        public TextView cep;
        public ImageButton btnMore;
        public ImageButton btnLess;
        public SimpleDraweeView imgUser;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            id = (TextView) itemView.findViewById(R.id.id_pedido);
            nome = (TextView) itemView.findViewById(R.id.usr_name);
            status = (TextView) itemView.findViewById(R.id.status);
            apelido = (TextView) itemView.findViewById(R.id.usr_apelido);
            endereco = (TextView) itemView.findViewById(R.id.usr_endereco);
            complemento = (TextView) itemView.findViewById(R.id.usr_complemento);
            bairro = (TextView) itemView.findViewById(R.id.usr_bairro);
            cidade = (TextView) itemView.findViewById(R.id.usr_cidade);
            cep = (TextView) itemView.findViewById(R.id.usr_cep);
            btnMore = (ImageButton) itemView.findViewById(R.id.btn_show_more);
            btnLess = (ImageButton) itemView.findViewById(R.id.btn_show_less);
            imgUser = (SimpleDraweeView) itemView.findViewById(R.id.usr_photo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
