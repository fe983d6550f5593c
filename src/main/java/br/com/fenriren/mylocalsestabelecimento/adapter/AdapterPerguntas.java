/*
 * Shows a list of questions, each with its text and up to four optional images, and lets the user
 * either select questions or delete them, depending on the mode passed in. The hosting context
 * must be a QuestionarioSettingsActivity: the checkbox reads and changes that activity's
 * lstPerguntaSelecionada list and calls exibeOcultaBotaoSalvar, and the delete button calls its
 * deletarQuestionario after a confirmation dialog. Each image path is appended to a fixed host
 * prefix and loaded from the disk copy when ImageUtils reports it as downloaded, otherwise from
 * the remote URI.
 */
package br.com.fenriren.mylocalsestabelecimento.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.activity.QuestionarioSettingsActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Pergunta;
import br.com.fenriren.mylocalsestabelecimento.utils.ImageUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Every holder is rebound from scratch: text, all four image slots, the checkbox listener and the
 * visibility of both controls are set on each bind, so recycled rows carry nothing over.
 */
public class AdapterPerguntas extends RecyclerView.Adapter<AdapterPerguntas.RecyclerViewHoldersAlertas> {

    /**
     * Positions given by RecyclerView index straight into this list, and its element objects are
     * what gets added to, removed from and looked up in the activity's selection list.
     */
    private final ArrayList<Pergunta> lstPerguntas;
    private final Context context;
    /**
     * True puts every row in delete mode (button shown, checkbox hidden); false puts every row in
     * selection mode.
     */
    private final boolean estabelecimento;

    public AdapterPerguntas(ArrayList<Pergunta> lstPerguntas, Context context, boolean estabelecimento) {
        this.lstPerguntas = lstPerguntas;
        this.context = context;
        this.estabelecimento = estabelecimento;
    }

    @Override
    public RecyclerViewHoldersAlertas onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach the view.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_questionario, parent, false);
        RecyclerViewHoldersAlertas rcv = new RecyclerViewHoldersAlertas(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHoldersAlertas holder, final int position) {
        // A failure setting the text is only printed, and binding goes on to the images and
        // controls.
        try {
            holder.pergunta.setText(lstPerguntas.get(position).getPergunta());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Every slot is cleared first, since the holder may be recycled from a question with
            // more images.
            holder.imgQuest1.setImageURI((Uri) null);
            holder.imgQuest2.setImageURI((Uri) null);
            holder.imgQuest3.setImageURI((Uri) null);
            holder.imgQuest4.setImageURI((Uri) null);
            // A null path leaves the slot cleared from above; a path such as /q/1.jpg becomes the
            // prefix followed by /q/1.jpg.
            if (lstPerguntas.get(position).getImg1() != null) {
                String url = "http://api.example" + lstPerguntas.get(position).getImg1();
                Uri uri = Uri.parse(url);
                // When ImageUtils reports this URI as downloaded, the view gets a file URI for the
                // disk copy; otherwise it is given the remote URI to fetch.
                if (ImageUtils.isImageDownloaded(uri)) {
                    holder.imgQuest1.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                    Log.d("onBindViewHolder: ", "Imagem em cache");
                } else {
                    holder.imgQuest1.setImageURI(uri);
                    Log.d("onBindViewHolder: ", "Imagem Url");
                }
            }

            // Slot two follows the same cached-or-remote rule as slot one.
            if (lstPerguntas.get(position).getImg2() != null) {
                String url = "http://api.example" + lstPerguntas.get(position).getImg2();
                Uri uri = Uri.parse(url);
                if (ImageUtils.isImageDownloaded(uri)) {
                    holder.imgQuest2.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                    Log.d("onBindViewHolder: ", "Imagem em cache");
                } else {
                    holder.imgQuest2.setImageURI(uri);
                    Log.d("onBindViewHolder: ", "Imagem Url");
                }
            }


            // Slot three follows the same cached-or-remote rule as slot one.
            if (lstPerguntas.get(position).getImg3() != null) {
                String url = "http://api.example" + lstPerguntas.get(position).getImg3();
                Uri uri = Uri.parse(url);
                if (ImageUtils.isImageDownloaded(uri)) {
                    holder.imgQuest3.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                    Log.d("onBindViewHolder: ", "Imagem em cache");
                } else {
                    holder.imgQuest3.setImageURI(uri);
                    Log.d("onBindViewHolder: ", "Imagem Url");
                }
            }


            // Slot four follows the same cached-or-remote rule as slot one.
            if (lstPerguntas.get(position).getImg4() != null) {
                String url = "http://api.example" + lstPerguntas.get(position).getImg4();
                Uri uri = Uri.parse(url);
                if (ImageUtils.isImageDownloaded(uri)) {
                    holder.imgQuest4.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                    Log.d("onBindViewHolder: ", "Imagem em cache");
                } else {
                    holder.imgQuest4.setImageURI(uri);
                    Log.d("onBindViewHolder: ", "Imagem Url");
                }
            }
        } catch (Exception e) {
            // An exception in one slot skips the remaining slots for this bind, so they stay
            // cleared.
            e.printStackTrace();
        }
        // The listener is replaced on every bind, so it always refers to the current position. The
        // context must be a QuestionarioSettingsActivity, or the cast throws ClassCastException
        // when the box is toggled. The box shows whether this question is selected, set while no
        // listener is attached.
        holder.checkSelectQuest.setOnCheckedChangeListener(null);
        holder.checkSelectQuest.setChecked(((QuestionarioSettingsActivity) context).lstPerguntaSelecionada.contains(lstPerguntas.get(position)));
        holder.checkSelectQuest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking adds the question and refreshes the save button; unchecking removes it
                // only while the selection list is non-empty, and with an empty list the uncheck
                // changes nothing.
                if (isChecked) {
                    ((QuestionarioSettingsActivity) context).lstPerguntaSelecionada.add(lstPerguntas.get(position));
                    ((QuestionarioSettingsActivity) context).exibeOcultaBotaoSalvar();
                } else if (!isChecked && ((QuestionarioSettingsActivity) context).lstPerguntaSelecionada.size() > 0) {
                    ((QuestionarioSettingsActivity) context).lstPerguntaSelecionada.remove(lstPerguntas.get(position));
                    ((QuestionarioSettingsActivity) context).exibeOcultaBotaoSalvar();
                }
            }
        });
        // Both branches set the visibility of both controls, because a recycled holder may come
        // from the other mode.
        if (estabelecimento) {
            holder.imbDelete.setVisibility(View.VISIBLE);
            holder.checkSelectQuest.setVisibility(View.GONE);
            try {
                holder.imbDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog names the question bound at this position; only the positive
                        // button deletes, and the negative button, having no listener, just closes
                        // the dialog.
                        new AlertDialog.Builder(context)
                                .setMessage(String.format("Após remover essa pergunta, todas as estatísticas relacionadas também serão apagadas. " +
                                        "Deseja realmente remover a pergunta \n%s?", lstPerguntas.get(position).getPergunta()))
                                .setPositiveButton(context.getString(R.string.sim), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((QuestionarioSettingsActivity) context).deletarQuestionario(lstPerguntas.get(position));
                                    }
                                }).setNegativeButton(context.getString(R.string.nao), null).show();
                    }
                });
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                Toast.makeText(context, "Erro ao deletar pergunta", Toast.LENGTH_LONG).show();
            }
        } else {
            // In selection mode no delete listener is attached here, since the button is hidden.
            holder.imbDelete.setVisibility(View.GONE);
            holder.checkSelectQuest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count always matches the list's current size, so changes to the list show after a
        // notify call.
        return this.lstPerguntas.size();
    }

    /**
     * Holds the view lookups done once per inflated row, so binds do not call findViewById again.
     */
    public class RecyclerViewHoldersAlertas extends RecyclerView.ViewHolder {

        public TextView pergunta;
        public CheckBox checkSelectQuest;
        public SimpleDraweeView imgQuest1, imgQuest2, imgQuest3, imgQuest4;
        public ImageButton imbDelete;

        public RecyclerViewHoldersAlertas(View itemView) {
            super(itemView);
            pergunta = (TextView) itemView.findViewById(R.id.txv_quest);
            checkSelectQuest = (CheckBox) itemView.findViewById(R.id.chk_add_quest);
            imgQuest1 = (SimpleDraweeView) itemView.findViewById(R.id.img_quest1);
            imgQuest2 = (SimpleDraweeView) itemView.findViewById(R.id.img_quest2);
            imgQuest3 = (SimpleDraweeView) itemView.findViewById(R.id.img_quest3);
            imgQuest4 = (SimpleDraweeView) itemView.findViewById(R.id.img_quest4);
            imbDelete = (ImageButton) itemView.findViewById(R.id.imb_delete_quest);
        }
    }
}
