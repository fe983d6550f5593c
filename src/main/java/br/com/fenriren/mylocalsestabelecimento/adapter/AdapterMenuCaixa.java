/*
 * Builds a fixed menu of cash-register actions for one establishment and turns a tap on each entry
 * into an activity launch. The constructor fills mItems once, in display order, and adds the
 * close-store entry only when VerificaPermissao grants cash permission for the establishment, so
 * the list holds five or six entries. onBindViewHolder shows each entry's name and icon and picks
 * the action from the text shown in the row. The names set in the constructor and the case labels
 * in the click switch must therefore match exactly. Every launch passes the establishment under
 * "estabelecimento", and all but one also pass the user id under "usuario".
 */
package br.com.fenriren.mylocalsestabelecimento.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.activity.CaixaActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaAbrirActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaFecharCaixa;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaPedidosActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandasAlertasActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandasListaActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandasListaPinduraActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.utils.VerificaPermissao;

import java.util.ArrayList;
import java.util.List;

public class AdapterMenuCaixa extends RecyclerView.Adapter<AdapterMenuCaixa.ViewHolder> {

    /**
     * Entries in display order, so an index into this list is the adapter position. The field is
     * package-private, so other code in the package can reach it.
     */
    List<Menu> mItems;
    private Context mContext;
    private int mUsuario;
    private Estabelecimento mEstabelecimento;

    /**
     * The context must be the CaixaActivity that hosts the list, because confirming the close
     * casts it to CaixaActivity to finish it. It also serves as the Context for the permission
     * check, the dialog and every launch. objEstabelecimento must be non-null, since its id is
     * read here.
     */
    public AdapterMenuCaixa(Context context, Estabelecimento objEstabelecimento, int idUsuario) {
        super();
        mContext = context;
        mEstabelecimento = objEstabelecimento;
        mUsuario = idUsuario;
        mItems = new ArrayList<>();

        // Worked order: with permission the entries are Lançamentos, Abrir Comanda, Fechar Loja,
        // Pedidos, Pinduras Pendentes, Alertas, six in all. Without permission Fechar Loja is left
        // out and Pedidos moves from position 3 to 2.
        Menu menu = new Menu();
        menu.setName("Lançamentos");
        menu.setThumbnail(R.drawable.ic_menu_blue);
        mItems.add(menu);

        menu = new Menu();
        menu.setName("Abrir Comanda");
        menu.setThumbnail(R.drawable.ic_menu_gray);
        mItems.add(menu);

        // Only users with cash register permission may close the store
        if(VerificaPermissao.verificaPermissaoCaixa(mContext, objEstabelecimento.getId_estabelecimento())) {
            menu = new Menu();
            menu.setName("Fechar Loja");
            menu.setThumbnail(R.drawable.ic_menu_green);
            mItems.add(menu);
        }

        menu = new Menu();
        menu.setName("Pedidos");
        menu.setThumbnail(R.drawable.ic_menu_red);
        mItems.add(menu);

        menu = new Menu();
        menu.setName("Pinduras Pendentes");
        menu.setThumbnail(R.drawable.ic_pindura_conta);
        mItems.add(menu);

        menu = new Menu();
        menu.setName("Alertas");
        menu.setThumbnail(R.drawable.ic_menu_purple);
        mItems.add(menu);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row root get layout params from the
        // parent, while RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.component_adapter_caixa, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        Menu menu = mItems.get(position);
        viewHolder.tvDesc.setText(menu.getName());
        viewHolder.imgThumbnail.setImageResource(menu.getThumbnail());

        // Each bind replaces the listener. The listener reads the text the holder shows at tap
        // time rather than a captured position, so it follows whatever entry the row displays.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A label with no matching case does nothing when tapped.
                switch (viewHolder.tvDesc.getText().toString()){
                    case "Fechar Loja":
                        // The intent is built before the dialog and kept final so that the
                        // positive button can start it later.
                        final Intent intent = new Intent(mContext, ComandaFecharCaixa.class);
                        intent.putExtra("estabelecimento", mEstabelecimento);
                        intent.putExtra("usuario", mUsuario);

                        // Nothing starts until the user confirms. The negative button has a null
                        // listener, so it only dismisses the dialog.
                        new AlertDialog.Builder(mContext)
                                .setTitle("Fechar Caixa")
                                .setIcon(R.drawable.ic_poll)
                                .setMessage("Você realmente deseja fechar seu CAIXA ?")
                                .setPositiveButton(mContext.getString(R.string.sim), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The close screen starts first, and then the caixa screen
                                        // is finished, which takes it off the back stack so Back
                                        // from the close screen does not return here.
                                        mContext.startActivity(intent);
                                        ((CaixaActivity) mContext).finish();
                                    }
                                })
                                .setNegativeButton(mContext.getString(R.string.nao), null)
                                .show();
                        break;
                    case "Abrir Comanda":
                        Intent intent2 = new Intent(mContext, ComandaAbrirActivity.class);
                        intent2.putExtra("estabelecimento", mEstabelecimento);
                        intent2.putExtra("usuario", mUsuario);
                        mContext.startActivity(intent2);
                        break;
                    case "Lançamentos":
                        Intent i = new Intent(mContext, ComandasListaActivity.class);
                        i.putExtra("estabelecimento", mEstabelecimento);
                        i.putExtra("usuario", mUsuario);
                        mContext.startActivity(i);
                        break;
                    // "Pedidos" receives only the establishment; the two after it also get the
                    // user id, which they hand on.
                    case "Pedidos":
                        Intent pedidos = new Intent(mContext, ComandaPedidosActivity.class);
                        pedidos.putExtra("estabelecimento", mEstabelecimento);
                        mContext.startActivity(pedidos);
                        break;
                    case "Pinduras Pendentes":
                        Intent pindura = new Intent(mContext, ComandasListaPinduraActivity.class);
                        pindura.putExtra("estabelecimento", mEstabelecimento);
                        pindura.putExtra("usuario", mUsuario);
                        mContext.startActivity(pindura);
                        break;
                    case "Alertas":
                        Intent alerta = new Intent(mContext, ComandasAlertasActivity.class);
                        alerta.putExtra("estabelecimento", mEstabelecimento);
                        alerta.putExtra("usuario", mUsuario);
                        mContext.startActivity(alerta);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Five or six, fixed by the permission check at construction.
        return mItems.size();
    }

    /**
     * Pairs a label with an icon. The label also serves as the key that the click switch matches
     * on, and mIcon holds a drawable resource id.
     */
    class Menu {
        private String mName;
        private int mIcon;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getThumbnail() {
            return mIcon;
        }

        public void setThumbnail(int thumbnail) {
            mIcon = thumbnail;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgThumbnail;
        public TextView tvDesc;

        /**
         * The views are looked up once per holder, so later binds reuse them without searching
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imgThumbnail = (ImageView) itemView.findViewById(R.id.img_image);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_descricao);
        }
    }
}
