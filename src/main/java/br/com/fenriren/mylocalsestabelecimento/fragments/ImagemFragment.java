/*
 * Shows one establishment's photos in a two-column grid loaded from a server, and lets the user
 * upload a new photo from the gallery or the camera, or accept or delete a listed one. Every
 * resume calls listarImagens, whose reply is parsed into Imagens objects and handed to a fresh
 * AdapterListaImagens. Upload starts in cadastrarImagem: a permission check leads either to
 * selecionaArquivo or chamaCamera or to a permission request whose code is matched in
 * onRequestPermissionsResult. The picked or captured file then arrives in onActivityResult, is
 * posted as a multipart request, and a successful reply re-lists the grid. All requests read the
 * establishment id from objEstabelecimento, taken from the host activity's intent extras.
 * mediaFile links chamaCamera to the camera result and is kept across recreation through the saved
 * instance state.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Usuario;
import br.com.fenriren.mylocalsestabelecimento.utils.ImageUtils;
import br.com.fenriren.mylocalsestabelecimento.utils.MultipartRequest;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ImagemFragment extends Fragment {

    /**
     * IMAGENS, IMAGENS_DELETE and IMAGENS_ACEITAR are passed bare to VolleyRequest.requestUrl,
     * while IMAGENS_CADASTRO is appended to a full base URL because MultipartRequest is built with
     * a complete address.
     */
    private static final String IMAGENS = "wGetFotosAdmin.php";
    private static final String IMAGENS_CADASTRO = "wEstabelecimentoEnviarFoto.php";
    private static final String IMAGENS_DELETE = "wEstabelecimentoExcluirFoto.php";
    private static final String IMAGENS_ACEITAR  = "wEstabelecimentoConfirmarFoto.php";
    /**
     * CODIGO_CAMERA and IMG_SDCARD tag startActivityForResult calls and are told apart in
     * onActivityResult. The two permission codes are told apart in onRequestPermissionsResult, so
     * the codes within each pair must stay distinct.
     */
    public static final int CODIGO_CAMERA = 1;
    private static final int IMG_SDCARD = 2;
    private static final int MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 3;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;

    /**
     * The same list object is handed to the adapter, so deleteImagem can remove from it and the
     * grid follows after a notify. A successful listing replaces it with a new list.
     */
    private ArrayList<Imagens> lstImagens;
    private AdapterListaImagens adapterListaImagem;
    private LinearLayoutManager lLayout;
    private Usuario objUsuario;
    private Estabelecimento objEstabelecimento;

    private RecyclerView rView;
    private View rootView;

    /**
     * Held in a field so the camera and gallery click handlers, built before the dialog exists,
     * can dismiss the dialog that contains them.
     */
    private AlertDialog dialogSelecaoModoImagem;
    /**
     * The file the camera app is told to write into. getOutputMediaFile sets it before launch, and
     * the CODIGO_CAMERA branch of onActivityResult reads it. fileUri is the file Uri of that same
     * file.
     */
    private File mediaFile;
    private Uri fileUri;

    /**
     * Absolute filesystem path of the gallery pick, read from the MediaStore DATA column, because
     * the upload needs a File and not a content Uri.
     */
    private String imgString;

    /**
     * Dialog Personalizado
     */
    private MaterialDialog dialog;


    public ImagemFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // The camera's output file outlives this fragment when the app is recreated meanwhile.
        if (savedInstanceState != null) mediaFile = (File) savedInstanceState.getSerializable("mediaFile");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate. File is Serializable, so it fits in the Bundle
        // directly.
        outState.putSerializable("mediaFile", mediaFile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fotos, container, false);

        lLayout = new LinearLayoutManager(getContext());
        // The user and establishment come from the hosting activity's intent, not from fragment
        // arguments. Every request later reads objEstabelecimento's id, so the extras must carry
        // "estabelecimento".
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            objUsuario = (Usuario) bundle.getParcelable("usuario");
            objEstabelecimento = (Estabelecimento) bundle.getParcelable("estabelecimento");
        }


        rView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        Button btnNovoEstabelecimento = (Button) rootView.findViewById(R.id.btn_novo_foto);


        // Two columns. This manager, not lLayout, is the one the grid uses.
        rView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.registerForContextMenu(rView);

        btnNovoEstabelecimento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cadastrarImagem();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listing on every resume also refreshes the grid on return from the camera or gallery
        // activity, in addition to the re-list done by an upload's success callback.
        listarImagens();
    }

    /**
     * Asks the server for the current establishment's photos. The reply is a JSON array. When its
     * first element has an "erro" key, that text is shown and the grid is left as it was.
     * Otherwise getString throws, erro stays empty and the array is read as photos. For example,
     * [{"erro":"msg"}] shows "msg", while [{"id_foto":5,"img":"/x.jpg"}] throws inside the try
     * because there is no "erro" key, and yields a one-photo grid.
     */
    private void listarImagens() {
        VolleyRequest request = new VolleyRequest();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {

                String erro = "";
                String jsonResponse = String.valueOf(response);

                try {
                    erro = new JSONArray(jsonResponse).getJSONObject(0).getString("erro");
                    Snackbar.make(rootView, erro, Snackbar.LENGTH_LONG).show();
                } catch (Exception e){
                    e.printStackTrace();
                }
                // An empty array also ends up here, since getJSONObject(0) throws, and it produces
                // an empty list and an empty grid.
                if(erro.isEmpty()) {

                    // Gson fills Imagens by matching JSON keys to its field names id_foto,
                    // id_estabelecimento, img and is_autorizada. Keys that don't match are
                    // ignored, and missing ones leave defaults.
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                    lstImagens = new ArrayList<Imagens>();

                    Imagens objImagens = null;
                    for (JsonElement obj : jArray) {
                        objImagens = gson.fromJson(obj, Imagens.class);
                        lstImagens.add(objImagens);
                    }

                    // A new adapter is built each time instead of notifying the old one, so any
                    // position held by the previous adapter no longer applies.
                    adapterListaImagem = new AdapterListaImagens(getContext(), lstImagens);
                    rView.setAdapter(adapterListaImagem);
                }
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(rootView, "Erro ao listar imagens", Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

        request.requestUrl(getContext(), IMAGENS, listener, error, map);
    }

    /**
     * Two separate ifs handle the gallery and the camera. The trailing else-if chain belongs only
     * to the camera check. For example, a successful gallery result (requestCode 2, RESULT_OK)
     * fails the camera test, is not RESULT_CANCELED, and so also logs its resultCode in the final
     * else.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Upload imagem da Galeria(Sdcard ou armazenamento interno)
        if (data != null && requestCode == IMG_SDCARD && resultCode == Activity.RESULT_OK) {

            // The picker returns a content Uri, which has to be turned into a filesystem path
            // because MultipartRequest is given a File.
            Uri uri = data.getData();
            String path = "";
            String[] cols = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;

            try {
                // The test is strictly greater than KITKAT, so API 19 itself takes the
                // direct-query branch below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    // Will return "image:x*"
                    try {
                        String wholeID = DocumentsContract.getDocumentId(uri);
                        // Split at colon, use second item in the array
                        String id = wholeID.split(":")[1];
                        // where id is equal to
                        String sel = MediaStore.Images.Media._ID + "=?";
                        cursor = getContext().getContentResolver().
                                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        cols, sel, new String[]{id}, null);
                    }catch (Exception e){
                        e.printStackTrace();
                        // Fallback when the Uri is not a document Uri, in which case getDocumentId
                        // throws, or when its id has no colon, so index 1 is out of range. The Uri
                        // is then queried for the DATA column directly.
                        try {
                            cursor = getContext().getContentResolver().query(uri, cols, null, null, null);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                } else {
                    cursor = getContext().getContentResolver().query(uri, cols, null, null, null);
                }

                // Only the first row is read. A null cursor or a missing row throws here and lands
                // in the outer catch, which shows the load error.
                cursor.moveToFirst();
                int indexCol = cursor.getColumnIndex(cols[0]);
                path = cursor.getString(indexCol);
                cursor.close();


                imgString = path;

            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) cursor.close();
                Snackbar.make(rootView, "Erro ao carregar imagem", Snackbar.LENGTH_LONG).show();
                // Without this pick's path nothing is uploaded, not even an earlier one.
                return;
            }


            // Sends the picked file together with the establishment id as a multipart request. On
            // success the grid is re-listed so the new photo appears.
            try {
                Response.Listener resposta = new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {

                        Log.e("onResponse: ", String.valueOf(response));
                        listarImagens();
                    }
                };

                Response.ErrorListener erro = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Snackbar.make(rootView, "Erro ao carregar imagem " + error.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                };

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

                File file = new File(imgString);

                MultipartRequest mr = new MultipartRequest("http://api.service.example/" + IMAGENS_CADASTRO, resposta, erro, file, map);
                // 60000 ms timeout and zero retries, so Volley does not resend a timed-out upload.
                // With no retries the backoff multiplier has no effect.
                mr.setRetryPolicy(new DefaultRetryPolicy(
                        60000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                VolleyRequest.getQueue(getContext()).add(mr);

            } catch (NullPointerException e) {
                e.printStackTrace();

                Snackbar.make(rootView, "Erro ao carregar imagem", Snackbar.LENGTH_LONG).show();
            }
        }
        //Upload imagem da camera
        if (requestCode == CODIGO_CAMERA && resultCode == Activity.RESULT_OK) {

            // Relies on mediaFile set by getOutputMediaFile before launch, or restored in onCreate
            // after recreation. The round trip through toURI gives a File for the same path.
            File file = new File(mediaFile.toURI());

            Response.Listener resposta = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    Log.e("onResponse: ", String.valueOf(response));
                    listarImagens();
                }
            };

            Response.ErrorListener erro = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("onResponse: ", String.valueOf(error));
                    Snackbar.make(rootView, "Erro ao carregar imagem " + error.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

            // No retry policy is set here, so this upload uses Volley's default timeout and
            // retries, unlike the gallery upload.
            MultipartRequest mr = new MultipartRequest("http://api.service.example/" + IMAGENS_CADASTRO, resposta, erro, file, map);
            VolleyRequest.getQueue(getContext()).add(mr);

        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.d("Imagem", "RESULT_CANCELED");
        } else {
            Log.d("Imagem", String.valueOf(resultCode));
        }
    }

    /**
     * Each request asks for one permission, so only the first grant result is checked. A grant
     * resumes the action the user chose in the selection dialog, and a denial or a cancelled
     * prompt (empty arrays) shows a notice instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selecionaArquivo();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setMessage("Permissão negada")
                            .setPositiveButton(getString(R.string.ok), null)
                            .show();
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chamaCamera();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setMessage("Permissão negada")
                            .setPositiveButton(getString(R.string.ok), null)
                            .show();
                }
                return;
            }
        }
    }

    /**
     * Opens a dialog with camera and gallery icons. Each icon checks its permission and then
     * either launches the capture or picker at once, or asks for the permission, and closes the
     * dialog in both cases.
     */
    private void cadastrarImagem() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.component_selecao_envio_imagem, null);

        ImageView imCamera = (ImageView) v.findViewById(R.id.selecaoImagem_imCamera);
        ImageView imSdcard = (ImageView) v.findViewById(R.id.selecaoImagem_imSdcard);

        imCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int permissionCheck = ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CAMERA);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    chamaCamera();
                    // dialogSelecaoModoImagem is assigned before show, so it is set by the time
                    // any icon can be tapped.
                    dialogSelecaoModoImagem.dismiss();
                } else {
                    requestCameraPermission();
                    dialogSelecaoModoImagem.dismiss();
                }
            }
        });

        imSdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int permissionCheck = ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    selecionaArquivo();
                    dialogSelecaoModoImagem.dismiss();
                } else {
                    requestReadExternalStoragePermission();
                    dialogSelecaoModoImagem.dismiss();
                }
            }
        });

        alert.setView(v);
        dialogSelecaoModoImagem = alert.create();
        dialogSelecaoModoImagem.show();
    }

    /**
     * Only acts on API 23 and above. When the user has denied before, an explanation dialog comes
     * first and the request is made only on "sim". Otherwise the request is made straight away,
     * and the answer comes back with MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE.
     */
    private void requestReadExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(getContext())
                        .setMessage("O aplicativo precisa da permissão para poder acessar os arquivos do dispositivo, " +
                                "essa permissão foi negada anteriormente, impossibilitando o uso dessa funcionalidade.\n\n" +
                                "Deseja autorizar o " + getString(R.string.app_name) + " a permissão de acesso aos arquivos da memória interna?")
                        .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    ActivityCompat.requestPermissions(getActivity(),
                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                            MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.nao), null)
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Same flow as the storage request but for CAMERA, answered with
     * MY_PERMISSIONS_REQUEST_CAMERA. Below API 23 it does nothing.
     */
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(getContext())
                        .setMessage("O aplicativo precisa da permissão para poder acessar a câmera do dispositivo, " +
                                "essa permissão foi negada anteriormente, impossibilitando o uso dessa funcionalidade.\n\n" +
                                "Deseja autorizar o " + getString(R.string.app_name) + " a permissão de acesso à câmera?")
                        .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.CAMERA},
                                        MY_PERMISSIONS_REQUEST_CAMERA);
                            }
                        })
                        .setNegativeButton(getString(R.string.nao), null)
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    /**
     * ACTION_GET_CONTENT with an image MIME filter lets any installed picker answer. The result
     * comes back tagged IMG_SDCARD.
     */
    private void selecionaArquivo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, IMG_SDCARD);
    }

    /**
     * getOutputMediaFile sets mediaFile as a side effect and returns its Uri, and EXTRA_OUTPUT
     * tells the camera app to write the full image there. If the directory can't be made, the Uri
     * is null and mediaFile keeps its previous value.
     */
    private void chamaCamera() {
        Intent cam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputMediaFile();
        cam.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        cam.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(cam, CODIGO_CAMERA);
    }

    /**
     * Builds a target in the public Pictures directory under "Imagens", creating the folder if
     * needed. The name follows IMG_yyyyMMdd_HHmmss.jpg, so two captures in the same second get the
     * same name. It returns null when the folder can neither be found nor created.
     */
    public Uri getOutputMediaFile() {

        Uri uri = null;
        if (Environment.getExternalStorageState() != null) {

            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "Imagens");
            if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {

                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
                uri = Uri.fromFile(mediaFile);
            }
        }
        return uri;

    }

    /**
     * Target type for Gson in listarImagens. Field names must match the server's JSON keys
     * exactly. is_autorizada is a Boolean object, so a reply without that key leaves it null
     * rather than false.
     */
    private class Imagens {

        private int id_foto;
        private int id_estabelecimento;
        private String img;
        private Boolean is_autorizada;

        public int getId_foto() {
            return id_foto;
        }

        public void setId_foto(int id_foto) {
            this.id_foto = id_foto;
        }

        public int getId_estabelecimento() {
            return id_estabelecimento;
        }

        public void setId_estabelecimento(int id_estabelecimento) {
            this.id_estabelecimento = id_estabelecimento;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Boolean getIs_autorizada() {
            return is_autorizada;
        }

        public void setIs_autorizada(Boolean is_autorizada) {
            this.is_autorizada = is_autorizada;
        }
    }

    /**
     * Binds each photo to a grid cell and wires its delete and accept buttons to confirmation
     * dialogs that call the server with the photo's id_foto. It shares the outer fragment's
     * rootView, objEstabelecimento and lstImagens, and lstImagens is the same list as imagens
     * here.
     */
    public class AdapterListaImagens extends RecyclerView.Adapter<AdapterListaImagens.RecyclerViewHolders> {

        private List<Imagens> imagens;
        private int position;
        private Context context;
        /**
         * Index of the photo whose confirmation was just accepted. It is set right before
         * acceptImage or deleteImagem reads it.
         */
        private int positionSelected;

        public AdapterListaImagens(Context context, ArrayList<Imagens> imagens) {
            this.imagens = imagens;
            this.context = context;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_fotos, null);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, int position) {

            try {
                if (imagens.get(position).getImg() != null) {
                    // img holds a server-relative path appended to the host. A copy that
                    // ImageUtils reports as downloaded is shown from disk, and otherwise the
                    // remote Uri itself is set. Any exception shows the broken-image drawable.
                    Uri uri = Uri.parse("http://api.service.example" + imagens.get(position).getImg());

                    if (ImageUtils.isImageDownloaded(uri)) {
                        holder.imgPhoto.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                        Log.d("onBindViewHolder: ", "Imagem em cache");
                    } else {
                        holder.imgPhoto.setImageURI(uri);
                        Log.d("onBindViewHolder: ", "Imagem Url");
                    }
                } else {
                    // Clearing the image keeps a recycled holder from showing the previous row's
                    // photo.
                    holder.imgPhoto.setImageURI(null);
                }

            } catch (Exception e) {
                e.printStackTrace();
                holder.imgPhoto.setImageResource(R.drawable.ic_broken_image);
            }
            // Listeners are set again on every bind, so the captured position always belongs to
            // the row now shown in this holder.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(context)
                            .setMessage(String.format("tem certeza que deseja remover a imagem de %s ?", objEstabelecimento.getEstabelecimento()))
                            .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    positionSelected = position;
                                    deleteImagem();
                                }
                            })
                            .setNegativeButton(getString(R.string.nao), null)
                            .show();
                }
            });

            holder.imgAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(context)
                            .setMessage(String.format("Aceitar a foto no %s ?", objEstabelecimento.getEstabelecimento()))
                            .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    positionSelected = position;
                                    acceptImage();
                                }
                            })
                            .setNegativeButton(getString(R.string.nao), null)
                            .show();
                }
            });

        }

        /**
         * Asks the server to approve the selected photo. "sucesso" is read as an int and any value
         * above zero counts as success, for example [{"sucesso":1}]. The grid is not refreshed, so
         * approval shows up only on the next listing.
         */
        private void acceptImage() {
            VolleyRequest request = new VolleyRequest();
            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);

                    try {
                        int retorno = new JSONArray(jsonResponse).getJSONObject(0).getInt("sucesso");
                        if (retorno > 0) {
                            Snackbar.make(rootView, "Imagem aceita", Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(rootView, "Erro ao aceitar imagem", Snackbar.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Snackbar.make(rootView, "Erro ao aceitar imagem", Snackbar.LENGTH_LONG).show();
                    }
                }
            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Snackbar.make(rootView, "Erro ao aceitar imagem", Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("id_foto", String.valueOf(imagens.get(positionSelected).getId_foto()));
            map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

            request.requestUrl(getContext(), IMAGENS_ACEITAR, listener, error, map);
        }

        /**
         * Asks the server to remove the selected photo. "sucesso" is read as a boolean, and
         * org.json also accepts the strings "true" and "false" there. On [{"sucesso":true}] the
         * photo leaves the local list and the grid is redrawn without a new listing.
         */
        private void deleteImagem() {

            VolleyRequest request = new VolleyRequest();
            // The reply removes this photo, even if another confirmation changes positionSelected
            // meanwhile.
            final Imagens imagem = imagens.get(positionSelected);
            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {

                    String jsonResponse = String.valueOf(response);

                    try {
                        boolean retorno = new JSONArray(jsonResponse).getJSONObject(0).getBoolean("sucesso");
                        if (retorno) {
                            // Removal goes by object. Imagens does not override equals, so it
                            // matches identity, and positions shifted by other removals don't
                            // matter.
                            lstImagens.remove(imagem);
                            adapterListaImagem.notifyDataSetChanged();
                            Snackbar.make(rootView, "Imagem deletado", Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(rootView, "Erro ao deletar imagem", Snackbar.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Snackbar.make(rootView, "Erro ao deletar imagem", Snackbar.LENGTH_LONG).show();
                    }
                }
            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Snackbar.make(rootView, "Erro ao deletar imagem", Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<String, String>();
            // Gives the same element as imagem, because both reads happen synchronously before any
            // reply can arrive.
            map.put("id_foto", String.valueOf(imagens.get(positionSelected).getId_foto()));
            map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

            request.requestUrl(getContext(), IMAGENS_DELETE, listener, error, map);
        }

        @Override
        public int getItemCount() {
            return this.imagens.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Holds the photo view and the delete and accept buttons looked up by id. The holder
         * registers itself as the row's click listener, and its onClick has no body.
         */
        public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView imgPhoto;
            public ImageButton imgDelete;
            public ImageButton imgAccept;

            public RecyclerViewHolders(View itemView) {

                super(itemView);
                imgPhoto = (ImageView) itemView.findViewById(R.id.img_photo);
                imgDelete = (ImageButton) itemView.findViewById(R.id.btn_img_delete);
                imgAccept = (ImageButton) itemView.findViewById(R.id.btn_img_aceitar);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
            }
        }
    }
}
