/*
 * Captures the device's position with the fused location provider and saves it on the server as
 * the establishment's coordinates. onStart checks that a location provider is enabled, connects
 * the Google API client and shows a progress dialog. onConnected starts high-accuracy updates, and
 * onLocationChanged shows each fix until one is accurate to within 25 m. That fix is stored in
 * latLng, the client disconnects and isCalibrado becomes true. Only after that does the button
 * send the coordinates through enviaCoordenadas, which closes the screen when the server confirms
 * the save. onStop removes the updates while the client is still connected.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalizacaoSettingsActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Endpoint that receives the establishment id, latitude and longitude.
     */
    private static final String ESTABELECIMENTO_COORDENADAS = "wEditarEstabelecimentoConfig.php";
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    private TextView txvLatitude, txvLongitude;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Milliseconds: a fix is requested about every 10 s, and fixes are accepted as often as every
     * 2 s.
     */
    private long UPDATE_INTERVAL = 10 * 1000;
    private long FASTEST_INTERVAL = 2000;
    private Button btnCheckin;
    private AlertDialog dialogLocator;
    /**
     * Holds the result of verificaServicoLocalizacao between calls. The dialog buttons set it
     * later, after the method has already returned.
     */
    private boolean retorno = false;
    private Context context = this;
    private MaterialDialog materialDialog;
    /**
     * Null until an accurate fix arrives; enviaCoordenadas reads it, and only the isCalibrado
     * branch of the button calls that method.
     */
    private LatLng latLng;
    /**
     * Becomes true on the first fix under 25 m and is never reset while the activity lives.
     */
    private boolean isCalibrado = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localizacao);

        txvLatitude = (TextView) findViewById(R.id.txv_latitute);
        txvLongitude = (TextView) findViewById(R.id.txv_longitude);
        btnCheckin = (Button) findViewById(R.id.btn_checkin);

        // Built once here; it is connected in onStart and disconnected either in onStop or once
        // calibration is done.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Geolocalização estabelecimento");
        }

        assert btnCheckin != null;
        // setOnClickListener makes the view clickable again, so taps still arrive, and the handler
        // itself decides whether to send or to ask the user to wait.
        btnCheckin.setClickable(false);
        btnCheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCalibrado) {
                    enviaCoordenadas();
                } else {
                    Snackbar.make(btnCheckin, "Aprimorando localização, aguarde.....", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects only when a provider is enabled; otherwise no updates start, and the button
        // keeps showing the wait message.
        if (verificaServicoLocalizacao()) {
            mGoogleApiClient.connect();
            // Touches outside do not close this dialog. It is dismissed when the first fix under
            // 25 m arrives, or replaced, after dismissing it, when the screen starts again.
            if (materialDialog != null) materialDialog.dismiss();
            // The progress dialog stays up until onLocationChanged receives an accurate fix.
            materialDialog = new MaterialDialog.Builder(context).content("Buscando coordenadas do GPS ....").progress(true, 0).canceledOnTouchOutside(false).show();
        } else {
            Snackbar.make(txvLatitude, "Nenhuma interface de localização encontrada, verifique se o GPS do dispositivo está ativo", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStop() {
        // The client is already disconnected after calibration, so this check skips the removal in
        // that case.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The Up arrow opens SettingsActivity as a new screen instead of finishing this
                // one.
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Either fine or coarse permission is enough. This screen does not request either, so
        // without them no updates start and the progress dialog stays.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mCurrentLocation != null) {
                Log.d("DEBUG", "current location: " + mCurrentLocation.toString());
                new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            }
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // CAUSE_SERVICE_DISCONNECTED and CAUSE_NETWORK_LOST are inherited from
        // ConnectionCallbacks; any other cause is ignored.
        if (i == CAUSE_SERVICE_DISCONNECTED) {
            Toast.makeText(this, "Desconectado. Tente novamente.", Toast.LENGTH_SHORT).show();
        } else if (i == CAUSE_NETWORK_LOST) {
            Toast.makeText(this, "Sem conexão com a internet. Tente novamente.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix is shown, including the inaccurate ones rejected below.
        txvLatitude.setText("Latitude: " + location.getLatitude());
        txvLongitude.setText("Longitude : " + location.getLongitude());
        // getAccuracy is a radius in metres. A fix of 40 m goes to the else branch and keeps
        // waiting, while 12 m is accepted.
        if (location.getAccuracy() < 25.0f) {
            materialDialog.dismiss();
            String msg = "Localização atualizada: " + Double.toString(location.getLatitude()) + "," + Double.toString(location.getLongitude());
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Disconnecting ends the updates, so later fixes cannot overwrite latLng.
            mGoogleApiClient.disconnect();
            isCalibrado = true;
        } else {
            // Requesting again with the same listener replaces the earlier request instead of
            // adding a second one.
            startLocationUpdates();
            Log.d("Precisão: ", String.valueOf(location.getAccuracy()));
        }
    }

    protected void startLocationUpdates() {

        // The request is rebuilt on each call with the same priority and intervals.
        mLocationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(UPDATE_INTERVAL).setFastestInterval(FASTEST_INTERVAL);
        // Solicita atualizações de localização
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        // Updates can only be registered on a connected client, so calls made before onConnected
        // do nothing.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    private boolean verificaServicoLocalizacao() {
        // If isProviderEnabled throws, the provider counts as disabled.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // With GPS and network location both off, the user is offered the system location
        // settings. show() returns at once, so the method returns the current value of retorno and
        // not the user's choice.
        if (!gps_enabled && !network_enabled) {
            dialogLocator = new AlertDialog.Builder(this)
                    .setMessage("GPS desligado")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.abrir_configuracoes_localizacao),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(myIntent);
                                    dialogLocator.dismiss();
                                    retorno = true;
                                }
                            }
                    )
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            retorno = false;
                        }
                    })
                    .show();
        } else {
            retorno = true;
        }
        return retorno;
    }

    /**
     * Posts the calibrated coordinates while a non-cancelable progress dialog is shown.
     */
    private void enviaCoordenadas() {
        VolleyRequest request = new VolleyRequest();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // This local dialog shadows the GPS dialog field; the listeners below dismiss only the
        // local one.
        final MaterialDialog materialDialog = new MaterialDialog.Builder(context).content("Enviando localização ....").progress(true, 0).cancelable(false).show();

        Response.Listener listener = new Response.Listener() {
            public String erro = "";

            @Override
            public void onResponse(Object response) {

                String jsonResponse = String.valueOf(response);
                try {
                    // The reply is a JSON array whose first object carries "erro" with a message,
                    // or a boolean "sucesso". Both true and false end with the screen closing,
                    // while "erro" leaves it open for another try.
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);
                    Log.d("onResponse: ", String.valueOf(jsonObject));
                    if (jsonObject.has("erro")) {
                        erro = jsonObject.getString("erro");
                        Toast.makeText(context, erro, Toast.LENGTH_LONG).show();
                        materialDialog.dismiss();
                    } else {
                        materialDialog.dismiss();
                        try {
                            boolean sucesso = new JSONArray(jsonResponse).getJSONObject(0).getBoolean("sucesso");
                            if (sucesso) {
                                Toast.makeText(context, "Localização atulizada com sucesso", Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                new AlertDialog.Builder(context)
                                        .setMessage("Erro ao salvar configurações")
                                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        }).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    materialDialog.dismiss();
                    Toast.makeText(context, "Erro ao salvar configurações", Toast.LENGTH_LONG).show();
                    try {
                        // The new exception is caught at once, so it only prints a second trace
                        // and never leaves onResponse.
                        throw new JSONException(e.getMessage());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        };
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged; the user gets no message, and the screen stays
                // open so the button can be tapped again.
                VolleyLog.d("Erro", error);
                materialDialog.dismiss();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        // The establishment id is read from a static field of EstabelecimentoActivity, not from
        // this screen's intent, so it must be set before this screen sends.
        map.put("id_estabelecimento", String.valueOf(EstabelecimentoActivity.ESTABELECIMENTO));
        map.put("latitude", String.valueOf(latLng.latitude));
        map.put("longitude", String.valueOf(latLng.longitude));
        map.put("keyAccess", "YOUR_ACCESS_KEY");
        Log.d("Latitude: ", String.valueOf(latLng.latitude));
        Log.d("Longitude: ", String.valueOf(latLng.longitude));
        request.requestUrl(context, ESTABELECIMENTO_COORDENADAS, listener, error, map);


    }
}
