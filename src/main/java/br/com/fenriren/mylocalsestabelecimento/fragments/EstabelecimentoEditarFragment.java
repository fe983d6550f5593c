/*
 * Edits an establishment record passed in through the hosting activity's intent. The fragment
 * inflates a registration form and loads the category and "sede" lists from the backend. Once the
 * categories arrive, it fills the form from the incoming record. On the floating button it
 * validates the fields and posts them as an edit. Two objects are kept apart: objEstabelecimento
 * holds the record as received, while estabelecimento gathers the new values from the spinner
 * listeners, the postal-code and geocoding lookups, and validation. A separate path lets the user
 * pick a logo from the camera or the device's files, asking for runtime permissions first, and
 * uploads it at once as a multipart request keyed by the record's id.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Categoria;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Sede;
import br.com.fenriren.mylocalsestabelecimento.utils.ImageUtils;
import br.com.fenriren.mylocalsestabelecimento.utils.Mask;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the upload button and the floating save button, and
 * onClick routes them by view id. Every other widget gets an anonymous listener set up in
 * onCreateView.
 */
public class EstabelecimentoEditarFragment extends Fragment implements View.OnClickListener {
    /**
     * Endpoint names such as this one go to VolleyRequest.requestUrl as bare script names. Only
     * the image upload joins its endpoint to a full base address inside this class.
     */
    private static final String CATEGORIA = "wGetCategorias.php";
    /**
     * Request codes 1 (camera) and 2 (file picker) come back through onActivityResult. They are
     * matched there to decide which branch handles the result.
     */
    public static final int CODIGO_CAMERA = 1;
    private static final String EDITAR_ESTABELECIMENTO = "wEditarEstabelecimento.php";
    private static final String IMAGENS_CADASTRO = "wPostUploadFotoLogoEstabelecimento.php";
    private static final int IMG_SDCARD = 2;
    /**
     * Codes 3 and 4 are permission request codes, matched in onRequestPermissionsResult rather
     * than onActivityResult. They only need to differ from each other.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    private static final int MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 3;
    private static final String SEDE = "wGetEstabelecimentosSede.php";
    /**
     * Spinner labels for the registration type. Index 0 is a placeholder, index 1 maps to
     * is_estabelecimento 1 and index 2 maps to 0.
     */
    private ArrayList<String> arrTipoCadastro;
    private AlertDialog dialogSelecaoModoImagem;
    private EditText edtBairro;
    private EditText edtCelular;
    private EditText edtCep;
    private EditText edtCidade;
    private EditText edtCnpj;
    private EditText edtComplemento;
    private EditText edtConsutor;
    private EditText edtEndereco;
    private EditText edtEstado;
    private EditText edtNome;
    private EditText edtNumero;
    private EditText edtSobre;
    private EditText edtTelefone;
    /**
     * Working copy that collects the edited values. onCreateView seeds it with the original
     * coordinates and sede id, so those are sent back unchanged if the user never triggers a
     * lookup or picks a sede.
     */
    private Estabelecimento estabelecimento;
    private FloatingActionButton fab;
    /**
     * URI handed to the camera as its output target. After capture the code reads the image back
     * through mediaFile, not through this field.
     */
    private Uri fileUri;
    private int idUsuario;
    private ImageButton imgEnviaImagem;
    /**
     * Filesystem path read from the MediaStore DATA column for a picked file. The gallery branch
     * builds the upload File from it.
     */
    private String imgString;
    /**
     * Categories in server order, null until the category response arrives. Because the spinner
     * has a placeholder at position 0, spinner position p corresponds to list index p - 1.
     */
    private ArrayList<Categoria> lstCategoria;
    /**
     * Starts empty so onCreateView fetches the sede list. Each response replaces it with a new
     * list rather than appending.
     */
    private ArrayList<Sede> lstSede = new ArrayList<>();
    /**
     * Camera output file. It is kept in the saved instance state because the activity may be
     * recreated while the camera app is in front, and onActivityResult needs this path to find the
     * photo.
     */
    private File mediaFile;
    /**
     * The record as received from the intent extras. It is read for ids and initial values and is
     * not modified by this class.
     */
    private Estabelecimento objEstabelecimento;
    /**
     * Blocking "Carregando" dialog. It is created in onCreateView and dismissed either by
     * preencheDados or by the category error listener.
     */
    private MaterialDialog progress;
    private VolleyRequest request;
    private View rootView;
    private Spinner spnCategoria;
    private Spinner spnSede;
    private Spinner spnSubCategoria;
    private Spinner spnTipoCadastro;

    /**
     * Restores the camera file path so that a photo result arriving after recreation can still be
     * located.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        if (savedInstanceState != null) {
            this.mediaFile = (File) savedInstanceState.getSerializable("mediaFile");
        }
    }

    /**
     * Saves mediaFile as a Serializable, the counterpart of the restore in onCreate.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mediaFile", this.mediaFile);
    }

    /**
     * Builds the form, wires its listeners and starts both list requests. The fragment reads its
     * input from the activity's intent instead of fragment arguments.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.activity_estabelecimento_cadastro, container, false);
        Toolbar toolbar = (Toolbar) this.rootView.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        // objEstabelecimento is dereferenced below without a null check, so the launching intent
        // must carry an "estabelecimento" Parcelable extra; "usuario" defaults to 0 when absent.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            this.objEstabelecimento = (Estabelecimento) bundle.getParcelable("estabelecimento");
            this.idUsuario = bundle.getInt("usuario");
        }
        this.spnTipoCadastro = (Spinner) this.rootView.findViewById(R.id.spn_tipo_cadastro);
        this.spnCategoria = (Spinner) this.rootView.findViewById(R.id.spn_categoria);
        this.spnSubCategoria = (Spinner) this.rootView.findViewById(R.id.spn_subcategoria);
        this.spnSede = (Spinner) this.rootView.findViewById(R.id.spn_sede);
        this.edtNome = (EditText) this.rootView.findViewById(R.id.edt_est_nome);
        this.edtCnpj = (EditText) this.rootView.findViewById(R.id.edt_est_cnpj);
        this.edtTelefone = (EditText) this.rootView.findViewById(R.id.edt_est_telefone);
        this.edtCelular = (EditText) this.rootView.findViewById(R.id.edt_est_celular);
        this.edtConsutor = (EditText) this.rootView.findViewById(R.id.edt_est_consultor);
        this.edtCep = (EditText) this.rootView.findViewById(R.id.edt_est_cep);
        this.edtEndereco = (EditText) this.rootView.findViewById(R.id.edt_est_endereco);
        this.edtNumero = (EditText) this.rootView.findViewById(R.id.edt_est_numero);
        this.edtComplemento = (EditText) this.rootView.findViewById(R.id.edt_est_complemento);
        this.edtBairro = (EditText) this.rootView.findViewById(R.id.edt_est_bairro);
        this.edtCidade = (EditText) this.rootView.findViewById(R.id.edt_est_cidade);
        this.edtEstado = (EditText) this.rootView.findViewById(R.id.edt_est_estado);
        this.edtSobre = (EditText) this.rootView.findViewById(R.id.edt_est_sobre);
        this.imgEnviaImagem = (ImageButton) this.rootView.findViewById(R.id.btn_est_upload);
        // The CEP mask gives nine characters, five digits, a hyphen and three digits. The focus
        // listener below checks for exactly that length.
        this.edtCep.addTextChangedListener(Mask.insert("#####-###", this.edtCep));
        this.edtTelefone.addTextChangedListener(Mask.insertfone(this.edtTelefone));
        this.edtCelular.addTextChangedListener(Mask.insertfone(this.edtCelular));
        this.edtCnpj.addTextChangedListener(Mask.insert("##.###.###/####-##", this.edtCnpj));
        this.request = new VolleyRequest();
        // A fresh object rather than the original, so only fields set later by listeners or
        // validation carry edited values.
        this.estabelecimento = new Estabelecimento();
        this.estabelecimento.setLatitude(this.objEstabelecimento.getLatitude());
        this.estabelecimento.setLongitude(this.objEstabelecimento.getLongitude());
        this.estabelecimento.setId_sede(this.objEstabelecimento.getId_sede());
        // The dialog is non-cancelable and stays up until the category request completes, whether
        // it succeeds or fails.
        this.progress = new MaterialDialog.Builder(getContext()).content("Carregando").progress(true, 0).cancelable(false).show();
        // The category response ends by calling preencheDados. The sede request runs
        // independently, so the two responses may arrive in either order.
        carregaSpinnerCategoria();
        // The subcategory spinner is disabled and is given no adapter in this class.
        this.spnSubCategoria.setEnabled(false);
        this.edtConsutor.setVisibility(View.GONE);
        // On a freshly created fragment lstSede is empty here, so the sede list is requested each
        // time the view is built for a new instance.
        if (this.lstSede.size() == 0) {
            carregaSpinnerSede();
        }
        this.fab = (FloatingActionButton) this.rootView.findViewById(R.id.fab);
        this.fab.setOnClickListener(this);
        this.imgEnviaImagem.setOnClickListener(this);
        this.arrTipoCadastro = new ArrayList<>();
        // The list was just created, so this condition holds and the three labels are added every
        // time.
        if (this.arrTipoCadastro.size() == 0) {
            this.arrTipoCadastro.add("Tipo de cadastro");
            this.arrTipoCadastro.add("Estabelecimento");
            this.arrTipoCadastro.add("Prosissional liberal");
        }
        this.spnTipoCadastro.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, this.arrTipoCadastro));
        // Maps the stored flag to a spinner position: a value of 1 selects position 1, and any
        // other value selects position 2.
        this.spnTipoCadastro.setSelection(this.objEstabelecimento.getIs_estabelecimento() == 1 ? 1 : 2);
        this.edtCep.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView tv, int id, KeyEvent evt) {
                // Only the keyboard's search action starts the lookup. Returning false for other
                // actions lets the IME handle them normally.
                if (id != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                EstabelecimentoEditarFragment.this.buscaEnderecoCep();
                return true;
            }
        });
        this.edtCep.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup runs only when the field loses focus with a complete masked value,
                // for example "12345-678" (9 characters); partial input is ignored.
                if (!hasFocus && EstabelecimentoEditarFragment.this.edtCep.getText().toString().length() == 9) {
                    EstabelecimentoEditarFragment.this.buscaEnderecoCep();
                }
            }
        });
        this.edtNumero.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Geocoding needs at least the street. buscaLatLong also reads the number and city
                // fields as they stand at that moment.
                if (!hasFocus && !EstabelecimentoEditarFragment.this.edtEndereco.getText().toString().isEmpty()) {
                    EstabelecimentoEditarFragment.this.buscaLatLong();
                }
            }
        });
        this.spnTipoCadastro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and leaves the flag untouched. In that case
                // validaCampos refuses to save anyway.
                switch (position) {
                    case 1:
                        EstabelecimentoEditarFragment.this.estabelecimento.setIs_estabelecimento(1);
                        return;
                    case 2:
                        EstabelecimentoEditarFragment.this.estabelecimento.setIs_estabelecimento(0);
                        return;
                    default:
                        return;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.spnSede.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Selecione" placeholder
                if (position > 0) {
                    // For example, position 3 stores the id of lstSede.get(2), the third sede
                    // returned by the server.
                    EstabelecimentoEditarFragment.this.estabelecimento.setId_sede(EstabelecimentoEditarFragment.this.lstSede.get(position - 1).getId_estabelecimento());
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.spnCategoria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Categoria" placeholder
                if (position > 0) {
                    // For example, position 1 records lstCategoria.get(0). This value is later
                    // preferred over the original category in validaCampos.
                    EstabelecimentoEditarFragment.this.estabelecimento.setId_categoria(EstabelecimentoEditarFragment.this.lstCategoria.get(position - 1).getId_categoria());
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return this.rootView;
    }

    /**
     * Handles both image sources and uploads the chosen file at once, without waiting for the save
     * button. A successful upload also shows the image in the upload button.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a successful file pick that returned data falls into the camera
        // check. Camera results may arrive with null data because EXTRA_OUTPUT was supplied, so
        // that branch does not look at data.
        if (data == null || requestCode != IMG_SDCARD || resultCode != Activity.RESULT_OK) {
            if (requestCode == CODIGO_CAMERA) {
                if (resultCode == Activity.RESULT_OK) {
                    // mediaFile was set by getOutputMediaFile before launching the camera, or
                    // restored from saved state after recreation.
                    final File finalFile = new File(this.mediaFile.toURI());
                    Response.Listener<String> resposta = new Response.Listener<String>() {
                        public void onResponse(String response) {
                            Log.e("onResponse: ", String.valueOf(response));
                            Snackbar.make(EstabelecimentoEditarFragment.this.rootView, "Imagem alterada", Snackbar.LENGTH_LONG).show();
                            Bitmap photo = BitmapFactory.decodeFile(finalFile.getPath());
                            EstabelecimentoEditarFragment.this.imgEnviaImagem.setImageBitmap(photo);
                        }
                    };
                    Response.ErrorListener erro = new Response.ErrorListener() {
                        public void onErrorResponse(VolleyError error) {
                            Log.e("onResponse: ", String.valueOf(error));
                            Snackbar.make(EstabelecimentoEditarFragment.this.rootView, "Erro ao carregar imagem " + error.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    };
                    HashMap<String, String> map = new HashMap<>();
                    // The upload is tied to the original record's id, so it targets the existing
                    // establishment regardless of the form's contents.
                    map.put("id_estabelecimento", String.valueOf(this.objEstabelecimento.getId_estabelecimento()));
                    MultipartRequest mr = new MultipartRequest("http://webserv.app.example/" + IMAGENS_CADASTRO, resposta, erro, finalFile, map);
                    // A 60000 ms timeout with 0 retries, so a slow upload is not sent a second
                    // time by Volley.
                    mr.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    VolleyRequest.getQueue(getContext()).add(mr);
                }
            }
        } else {
            Uri img = data.getData();
            String[] cols = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // Above KITKAT means API 20 and up. Document ids have the form "type:id", so
                // "image:42" splits into "42", which is used as the MediaStore _ID.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    try {
                        String wholeID = DocumentsContract.getDocumentId(img);
                        String id = wholeID.split(":")[1];
                        String sel = MediaStore.Images.Media._ID + "=?";
                        cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, sel, new String[]{id}, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            cursor = getContext().getContentResolver().query(img, cols, null, null, null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    cursor = getContext().getContentResolver().query(img, cols, null, null, null);
                }
                // A null cursor or an empty result throws here. The catch below reports the error
                // and returns before any upload starts.
                cursor.moveToFirst();
                this.imgString = cursor.getString(cursor.getColumnIndex(cols[0]));
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
                Snackbar.make(this.rootView, "Erro ao carregar imagem", Snackbar.LENGTH_LONG).show();
                return;
            }
            try {
                // If the DATA column was null, building the File throws NullPointerException,
                // which the catch at the end of this block turns into the same error message.
                final File finalFile = new File(this.imgString);
                Response.Listener<String> resposta = new Response.Listener<String>() {
                    public void onResponse(String response) {
                        Log.e("onResponse: ", String.valueOf(response));
                        Snackbar.make(EstabelecimentoEditarFragment.this.rootView, "Imagem alterada", Snackbar.LENGTH_LONG).show();
                        if (finalFile != null) {
                            Bitmap photo = BitmapFactory.decodeFile(finalFile.getPath());
                            EstabelecimentoEditarFragment.this.imgEnviaImagem.setImageBitmap(photo);
                        }
                    }
                };
                Response.ErrorListener erro = new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        Snackbar.make(EstabelecimentoEditarFragment.this.rootView, "Erro ao carregar imagem " + error.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                };
                HashMap<String, String> map = new HashMap<>();
                map.put("id_estabelecimento", String.valueOf(this.objEstabelecimento.getId_estabelecimento()));
                MultipartRequest multipartRequest = new MultipartRequest("http://webserv.app.example/" + IMAGENS_CADASTRO, resposta, erro, finalFile, map);
                multipartRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                VolleyRequest.getQueue(getContext()).add(multipartRequest);
            } catch (NullPointerException e) {
                e.printStackTrace();
                Snackbar.make(this.rootView, "Erro ao carregar imagem", Snackbar.LENGTH_LONG).show();
            }
        }
        // Runs after either branch for every request code and only logs the outcome.
        if (resultCode == Activity.RESULT_CANCELED) {
            Log.d("Imagem", "RESULT_CANCELED");
        } else {
            Log.d("Imagem", String.valueOf(resultCode));
        }
    }

    /**
     * When the permission is granted, this repeats the action the user originally chose in the
     * image dialog. On denial it shows a simple notice.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE:
                // An empty grantResults array, as happens when the request is interrupted, is
                // treated the same as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(getContext()).setMessage("Permissão negada").setPositiveButton(getString(R.string.ok), null).show();
                    return;
                } else {
                    selecionaArquivo();
                    return;
                }
            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(getContext()).setMessage("Permissão negada").setPositiveButton(getString(R.string.ok), null).show();
                    return;
                } else {
                    chamaCamera();
                    return;
                }
            default:
                return;
        }
    }

    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.btn_est_upload:
                cadastrarImagem();
                return;
            case R.id.fab:
                validaCampos();
                return;
            default:
                return;
        }
    }

    /**
     * Fills the form from the original record. It is called from the category response listener,
     * so lstCategoria and the category adapter already exist when it runs.
     */
    private void preencheDados() {
        this.progress.dismiss();
        // The scan starts at list index 1 and stops at the first matching id. If a match sits at
        // list index 3, the spinner gets position 4. With no match posicao stays 0, and the
        // spinner selects position 1.
        int posicao = 0;
        int i = 1;
        try {
            while (true) {
                if (i >= this.lstCategoria.size()) {
                    break;
                }
                if (this.lstCategoria.get(i).getId_categoria() == this.objEstabelecimento.getId_categoria()) {
                    posicao = i;
                    break;
                }
                i++;
            }
            this.spnTipoCadastro.setSelection(this.objEstabelecimento.getIs_estabelecimento() == 1 ? 1 : 2);
            this.spnCategoria.setSelection(posicao + 1);
            // The sede spinner is reset to its placeholder. estabelecimento keeps the id_sede
            // copied from the original unless the user picks another sede.
            this.spnSede.setSelection(0);
            this.edtNome.setText(this.objEstabelecimento.getEstabelecimento());
            this.edtCnpj.setText(this.objEstabelecimento.getCnpj());
            this.edtTelefone.setText(this.objEstabelecimento.getTelefone());
            String celularSMS = this.objEstabelecimento.getCelularSMS();
            // Drops the first two characters, undoing the "55" prefix that validaCampos adds on
            // save; for example "5511987654321" shows as "11987654321". Null or one-character
            // values are shown unchanged.
            this.edtCelular.setText((celularSMS == null || celularSMS.length() < 2) ? celularSMS : celularSMS.substring(2));
            this.edtCep.setText(this.objEstabelecimento.getCep());
            this.edtEndereco.setText(this.objEstabelecimento.getEndereco());
            this.edtNumero.setText(this.objEstabelecimento.getNumero());
            this.edtComplemento.setText(this.objEstabelecimento.getComplemento());
            this.edtBairro.setText(this.objEstabelecimento.getBairro());
            this.edtCidade.setText(this.objEstabelecimento.getCidade());
            this.edtEstado.setText(this.objEstabelecimento.getEstado());
            this.edtSobre.setText(this.objEstabelecimento.getDescricao());
            // The stored image path is appended to the server base address. If ImageUtils already
            // has the file on disk, the local copy is shown instead of the remote URI.
            Uri uri = Uri.parse("http://webserv.app.example" + this.objEstabelecimento.getImg());
            if (ImageUtils.isImageDownloaded(uri)) {
                this.imgEnviaImagem.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                Log.d("onBindViewHolder: ", "Imagem em cache");
                return;
            }
            this.imgEnviaImagem.setImageURI(uri);
            Log.d("onBindViewHolder: ", "Imagem Url");
        } catch (Exception e) {
            Snackbar.make(this.rootView, "Erro ao carregar estabelecimento", Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Requests the sedes belonging to the current user, sending idUsuario as "id_Dono". The result
     * fills the sede spinner behind a "Selecione" placeholder.
     */
    private void carregaSpinnerSede() {
        Response.Listener<String> response = new Response.Listener<String>() {
            public void onResponse(String response) {
                String jsonResponse = String.valueOf(response);
                EstabelecimentoEditarFragment.this.lstSede = new ArrayList<>();
                ArrayList<String> lstStringSede = new ArrayList<>();
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // The response must be a top-level JSON array. Each element is mapped to a Sede by
                // Gson, and the list and labels are built in the same order.
                JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                lstStringSede.add("Selecione");
                for (JsonElement obj : jArray) {
                    Sede sede = gson.fromJson(obj, Sede.class);
                    EstabelecimentoEditarFragment.this.lstSede.add(sede);
                    lstStringSede.add(sede.getEstabelecimento());
                }
                EstabelecimentoEditarFragment.this.spnSede.setAdapter(new ArrayAdapter<>(EstabelecimentoEditarFragment.this.getContext(), android.R.layout.simple_spinner_dropdown_item, lstStringSede));
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(EstabelecimentoEditarFragment.this.rootView, "Erro ao carregar estabelecimentos", Snackbar.LENGTH_LONG).show();
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("id_Dono", String.valueOf(this.idUsuario));
        this.request.requestUrl(getContext(), SEDE, response, errorListener, params);
    }

    /**
     * Loads every category with no parameters. On success it rebuilds lstCategoria and the spinner
     * labels, then hands control to preencheDados to populate the form.
     */
    private void carregaSpinnerCategoria() {
        Response.Listener<String> response = new Response.Listener<String>() {
            public void onResponse(String response) {
                String jsonResponse = String.valueOf(response);
                EstabelecimentoEditarFragment.this.lstCategoria = new ArrayList<>();
                ArrayList<String> lstStringCategoria = new ArrayList<>();
                lstStringCategoria.add("Categoria");
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                for (JsonElement obj : jArray) {
                    Categoria categoria = gson.fromJson(obj, Categoria.class);
                    EstabelecimentoEditarFragment.this.lstCategoria.add(categoria);
                    lstStringCategoria.add(categoria.getCategoria());
                }
                EstabelecimentoEditarFragment.this.spnCategoria.setAdapter(new ArrayAdapter<>(EstabelecimentoEditarFragment.this.getContext(), android.R.layout.simple_spinner_dropdown_item, lstStringCategoria));
                // This is the only call to preencheDados, so the form stays empty until the
                // category request succeeds.
                EstabelecimentoEditarFragment.this.preencheDados();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog is dismissed so the screen is usable, but the form is not
                // filled.
                EstabelecimentoEditarFragment.this.progress.dismiss();
            }
        };
        this.request.requestUrl(getContext(), CATEGORIA, response, errorListener, null);
    }

    /**
     * Checks the fields in a fixed order. The first empty one gets an error and focus, and the
     * method stops, so only one problem is reported per tap. Only when all checks pass are the
     * values copied and the save sent.
     */
    private void validaCampos() {
        if (this.edtNome.getText().toString().isEmpty()) {
            this.edtNome.setError(getString(R.string.error_campo_obrigatorio));
            this.edtNome.requestFocus();
        } else if (this.edtCelular.getText().toString().isEmpty()) {
            this.edtCelular.setError(getString(R.string.error_campo_obrigatorio));
            this.edtCelular.requestFocus();
        } else if (this.edtEndereco.getText().toString().isEmpty()) {
            this.edtEndereco.setError(getString(R.string.error_campo_obrigatorio));
            this.edtEndereco.requestFocus();
        } else if (this.edtNumero.getText().toString().isEmpty()) {
            this.edtNumero.setError(getString(R.string.error_campo_obrigatorio));
            this.edtNumero.requestFocus();
        } else if (this.edtBairro.getText().toString().isEmpty()) {
            this.edtBairro.setError(getString(R.string.error_campo_obrigatorio));
            this.edtBairro.requestFocus();
        } else if (this.edtCidade.getText().toString().isEmpty()) {
            this.edtCidade.setError(getString(R.string.error_campo_obrigatorio));
            this.edtCidade.requestFocus();
        } else if (this.edtEstado.getText().toString().isEmpty()) {
            this.edtEstado.setError(getString(R.string.error_campo_obrigatorio));
            this.edtEstado.requestFocus();
        } else if (this.spnTipoCadastro.getSelectedItemPosition() == 0) {
            Snackbar.make(this.fab, "Selecione o Tipo do estabelecimento", Snackbar.LENGTH_LONG).show();
        } else if (this.spnCategoria.getSelectedItemPosition() == 0) {
            Snackbar.make(this.fab, "Selecione uma categoria", Snackbar.LENGTH_LONG).show();
        } else if (this.spnSubCategoria.getSelectedItemPosition() == 0) {
            Snackbar.make(this.fab, "Selecione uma Subcategoria", Snackbar.LENGTH_LONG).show();
        } else {
            // A value of 0 means the category listener never recorded a real choice. In that case
            // the original record's category is kept.
            if (this.estabelecimento.getId_categoria() == 0) {
                this.estabelecimento.setId_categoria(this.objEstabelecimento.getId_categoria());
            }
            this.estabelecimento.setDescricao(this.edtNome.getText().toString());
            this.estabelecimento.setCnpj(this.edtCnpj.getText().toString());
            this.estabelecimento.setTelefone(this.edtTelefone.getText().toString());
            // The stored mobile number carries a "55" prefix in front of the unmasked field text,
            // matching the two characters that preencheDados strips when loading.
            this.estabelecimento.setCelularSMS("55" + Mask.unmask(this.edtCelular.getText().toString()));
            this.estabelecimento.setEndereco(this.edtEndereco.getText().toString());
            this.estabelecimento.setNumero(this.edtNumero.getText().toString());
            this.estabelecimento.setBairro(this.edtBairro.getText().toString());
            this.estabelecimento.setCidade(this.edtCidade.getText().toString());
            this.estabelecimento.setEstabelecimento(this.edtEstado.getText().toString());
            salvaEstabelecimento();
        }
    }

    /**
     * Posts the edit and reacts to the server's answer. Most parameters come from estabelecimento,
     * while name, CEP, state, complement and description are read straight from the fields.
     */
    private void salvaEstabelecimento() {
        Response.Listener<String> response = new Response.Listener<String>() {
            public void onResponse(String response) {
                String jsonResponse = String.valueOf(response);
                Log.e("onResponse: ", jsonResponse);
                try {
                    // Expects a JSON array whose first object has a "sucesso" string.
                    // Boolean.parseBoolean is true only for "true" in any letter case, so any
                    // other value shows the error. A malformed body is only logged.
                    if (Boolean.parseBoolean(new JSONArray(jsonResponse).getJSONObject(0).getString("sucesso"))) {
                        Snackbar.make(EstabelecimentoEditarFragment.this.fab, "Estabelecimento salvo com sucesso", Snackbar.LENGTH_LONG).show();
                        // Waits 2000 ms before finishing the activity so the success snackbar can
                        // be seen first.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EstabelecimentoEditarFragment.this.getActivity().finish();
                            }
                        }, java.util.concurrent.TimeUnit.SECONDS.toMillis(2));
                        return;
                    }
                    Snackbar.make(EstabelecimentoEditarFragment.this.fab, "Erro ao gravar estabelecimento", Snackbar.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(EstabelecimentoEditarFragment.this.fab, "Erro ao gravar estabelecimento", Snackbar.LENGTH_LONG).show();
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("id_estabelecimento", String.valueOf(this.objEstabelecimento.getId_estabelecimento()));
        params.put("id_usuario", String.valueOf(this.idUsuario));
        params.put("id_categoria", String.valueOf(this.estabelecimento.getId_categoria()));
        // Derived from the spinner again rather than from estabelecimento: position 1 sends "1",
        // and any other position sends "0".
        params.put("is_estabelecimento", String.valueOf(this.spnTipoCadastro.getSelectedItemPosition() != 1 ? 0 : 1));
        params.put("estabelecimento", this.edtNome.getText().toString());
        params.put("cnpj", this.estabelecimento.getCnpj());
        params.put("cep", this.edtCep.getText().toString());
        params.put("estado", this.edtEstado.getText().toString());
        params.put("cidade", this.estabelecimento.getCidade());
        params.put("bairro", this.estabelecimento.getBairro());
        params.put("endereco", this.estabelecimento.getEndereco());
        params.put("numero", this.estabelecimento.getNumero());
        params.put("complemento", this.edtComplemento.getText().toString());
        params.put("telefone", String.valueOf(this.estabelecimento.getTelefone()));
        params.put("celularSMS", String.valueOf(this.estabelecimento.getCelularSMS()));
        params.put("descricao", this.edtSobre.getText().toString());
        // Coordinates are either the values copied from the original record or the latest result
        // of buscaLatLong.
        params.put("latitude", String.valueOf(this.estabelecimento.getLatitude()));
        params.put("longitude", String.valueOf(this.estabelecimento.getLongitude()));
        params.put("id_sede", String.valueOf(this.estabelecimento.getId_sede()));
        Log.d("NovoEstabelecimento:", this.estabelecimento.toString());
        this.request.requestUrl(getContext(), EDITAR_ESTABELECIMENTO, response, errorListener, params);
    }

    /**
     * Looks up the typed CEP, hyphen included, with a public postal-code service. It fills street,
     * neighbourhood, city and state from the JSON reply.
     */
    private void buscaEnderecoCep() {
        String url = String.format(" http://api.postmon.com.br/v1/cep/%s", this.edtCep.getText().toString());
        Log.e("buscaCep: ", url);
        Response.Listener<String> listener = new Response.Listener<String>() {
            public JSONObject object;

            public void onResponse(String response) {
                String objResponse = String.valueOf(response);
                try {
                    this.object = new JSONObject(objResponse);
                    // Fields are set one at a time. A missing key throws, leaving the fields
                    // before it updated and the rest unchanged.
                    EstabelecimentoEditarFragment.this.edtBairro.setText(this.object.getString("bairro"));
                    EstabelecimentoEditarFragment.this.edtCidade.setText(this.object.getString("cidade"));
                    EstabelecimentoEditarFragment.this.edtEndereco.setText(this.object.getString("logradouro"));
                    EstabelecimentoEditarFragment.this.edtEstado.setText(this.object.getString("estado"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Response.ErrorListener error = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(EstabelecimentoEditarFragment.this.fab, "CEP não encontrado", Snackbar.LENGTH_LONG).show();
            }
        };
        // requestAdress is given a complete URL, whereas requestUrl is given backend script names.
        this.request.requestAdress(getContext(), url, listener, error);
    }

    /**
     * Geocodes street, number and city with a public geocoding service and stores the result in
     * estabelecimento, which is sent when the user saves.
     */
    private void buscaLatLong() {
        // Each part is URI-encoded separately, so spaces or commas inside a value do not break the
        // query. The three parts are then joined with commas.
        String url = String.format("http://maps.google.com/maps/api/geocode/json?address=%s,%s,%s&sensor=false", Uri.encode(this.edtEndereco.getText().toString()), Uri.encode(this.edtNumero.getText().toString()), Uri.encode(this.edtCidade.getText().toString()));
        Log.e("buscaCep: ", url);
        Response.Listener<String> listener = new Response.Listener<String>() {
            public JSONObject object;
            public JSONArray jArray;

            public void onResponse(String response) {
                String objResponse = String.valueOf(response);
                try {
                    this.object = new JSONObject(objResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // Only the first result is used. An empty "results" array throws
                    // JSONException, which is caught, and the previous coordinates stay in place.
                    JSONObject latLong = this.object.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                    // The coordinate is parsed into a float, so precision beyond float range is
                    // dropped before it is sent.
                    EstabelecimentoEditarFragment.this.estabelecimento.setLatitude(Float.parseFloat(latLong.getString("lat")));
                    Log.e("Latitude: ", "" + EstabelecimentoEditarFragment.this.estabelecimento.getLatitude());
                    EstabelecimentoEditarFragment.this.estabelecimento.setLongitude(Float.parseFloat(latLong.getString("lng")));
                    Log.e("Longitude: ", "" + EstabelecimentoEditarFragment.this.estabelecimento.getLongitude());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Response.ErrorListener error = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(EstabelecimentoEditarFragment.this.fab, "Erro ao obter geocordenadas", Snackbar.LENGTH_LONG).show();
            }
        };
        this.request.requestAdress(getContext(), url, listener, error);
    }

    /**
     * Shows a two-option dialog for camera or files. Each option either runs its action when
     * permission is already granted or requests the permission, and the dialog is dismissed in
     * both cases.
     */
    private void cadastrarImagem() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.component_selecao_envio_imagem, null);
        ImageView imCamera = (ImageView) v.findViewById(R.id.selecaoImagem_imCamera);
        ImageView imSdcard = (ImageView) v.findViewById(R.id.selecaoImagem_imSdcard);
        imCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(EstabelecimentoEditarFragment.this.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    EstabelecimentoEditarFragment.this.chamaCamera();
                    EstabelecimentoEditarFragment.this.dialogSelecaoModoImagem.dismiss();
                    return;
                }
                EstabelecimentoEditarFragment.this.requestCameraPermission();
                EstabelecimentoEditarFragment.this.dialogSelecaoModoImagem.dismiss();
            }
        });
        imSdcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(EstabelecimentoEditarFragment.this.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    EstabelecimentoEditarFragment.this.selecionaArquivo();
                    EstabelecimentoEditarFragment.this.dialogSelecaoModoImagem.dismiss();
                    return;
                }
                EstabelecimentoEditarFragment.this.requestReadExternalStoragePermission();
                EstabelecimentoEditarFragment.this.dialogSelecaoModoImagem.dismiss();
            }
        });
        alert.setView(v);
        this.dialogSelecaoModoImagem = alert.create();
        this.dialogSelecaoModoImagem.show();
    }

    /**
     * Permission requests happen only on API 23 and above. Below that, nothing is done here. When
     * the user has denied the permission before, an explanation dialog comes first and only its
     * positive button re-requests.
     */
    private void requestReadExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(getContext()).setMessage("O aplicativo precisa da permissão para poder acessar os arquivos do dispositivo, essa permissão foi negada anteriormente, impossibilitando o uso dessa funcionalidade.\n\nDeseja autorizar o " + getString(R.string.app_name) + " a permissão de acesso aos arquivos da memória interna?").setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ActivityCompat.requestPermissions(EstabelecimentoEditarFragment.this.getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
                        }
                    }
                }).setNegativeButton(getString(R.string.nao), null).show();
                return;
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same flow as the storage request, but for the camera, with code 4. The result returns
     * through onRequestPermissionsResult, which opens the camera on a grant.
     */
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(getContext()).setMessage("O aplicativo precisa da permissão para poder acessar a câmera do dispositivo, essa permissão foi negada anteriormente, impossibilitando o uso dessa funcionalidade.\n\nDeseja autorizar o " + getString(R.string.app_name) + " a permissão de acesso à câmera?").setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(EstabelecimentoEditarFragment.this.getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                }).setNegativeButton(getString(R.string.nao), null).show();
                return;
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * Opens a content picker limited to image MIME types. The chosen URI comes back to
     * onActivityResult under code 2.
     */
    private void selecionaArquivo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, IMG_SDCARD);
    }

    /**
     * getOutputMediaFile also sets mediaFile as a side effect, which is how onActivityResult later
     * finds the captured photo. If it returns null, the extra is null.
     */
    private void chamaCamera() {
        Intent cam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        this.fileUri = getOutputMediaFile();
        cam.putExtra(MediaStore.EXTRA_OUTPUT, this.fileUri);
        cam.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(cam, CODIGO_CAMERA);
    }

    /**
     * Builds a file in the "Imagens" folder under the public Pictures directory, creating the
     * folder on first use. If the folder cannot be created, it returns null and leaves mediaFile
     * as it was.
     */
    public Uri getOutputMediaFile() {
        Uri uri = null;
        if (Environment.getExternalStorageState() != null) {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Imagens");
            if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
                // The name has one-second resolution, so two captures within the same second would
                // share a file name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                this.mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
                uri = Uri.fromFile(this.mediaFile);
            }
        }
        return uri;
    }
}
