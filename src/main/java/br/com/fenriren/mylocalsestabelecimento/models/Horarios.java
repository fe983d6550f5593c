/*
 * Persists the weekly schedule of one establishment as a single Realm row. The row has seven
 * parallel day blocks, each made of an int flag and three start/end string pairs for the morning,
 * T and N shifts. Every public getter and setter only forwards to the realmGet$ or realmSet$
 * method of the same field, and those read or write the Java field directly. A Realm-managed proxy
 * overrides those methods to reach the database, so the public accessors work whether the object
 * is detached or managed. No method checks or relates values: flags, time strings and their order
 * are stored as given, and callers keep each day consistent.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.HorariosRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of an establishment's opening hours: per day 1 when open, and the morning, afternoon
 * (T) and night (N) start and end times. Keyed by id_estabelecimento.
 */
public class Horarios extends RealmObject implements HorariosRealmProxyInterface {

    /**
     * Primary key, so each establishment has at most one schedule row. copyToRealm throws on a
     * second object with the same id, while copyToRealmOrUpdate overwrites every column of the
     * stored row.
     */
    @PrimaryKey
    private int id_estabelecimento;
    /**
     * Monday block. The flag is 0 on a new object until setSegunda stores another value, and the
     * six time strings start as null.
     */
    private int segunda;
    /**
     * Morning span start, held as free text, so no time format is enforced and an end earlier than
     * the start is stored unchanged.
     */
    private String segunda_inicio;
    /**
     * Morning end, compared with nothing: a pair such as start "08:00" and end "12:00" is kept
     * exactly as those two strings, and so is a reversed pair.
     */
    private String segunda_fim;
    /**
     * The T pair is independent of the morning pair: nothing requires it to begin after
     * segunda_fim, and it can stay null.
     */
    private String segunda_inicioT;
    private String segunda_fimT;
    /**
     * The N pair follows the same rules; a span running past midnight is stored as the two strings
     * given, with no wrap-around handling here.
     */
    private String segunda_inicioN;
    private String segunda_fimN;
    /**
     * Tuesday block, laid out like Monday's: one int flag and three start/end pairs, each column
     * independent of the others.
     */
    private int terca;
    private String terca_inicio;
    private String terca_fim;
    private String terca_inicioT;
    private String terca_fimT;
    private String terca_inicioN;
    private String terca_fimN;
    /**
     * Wednesday block with the same seven columns. Renaming or retyping any field changes the
     * Realm schema, and existing databases then need a migration.
     */
    private int quarta;
    private String quarta_inicio;
    private String quarta_fim;
    private String quarta_inicioT;
    private String quarta_fimT;
    private String quarta_inicioN;
    private String quarta_fimN;
    /**
     * Thursday block. The flag is an int rather than a boolean, so values other than 0 and 1 can
     * be stored, and readers decide how to treat them.
     */
    private int quinta;
    private String quinta_inicio;
    private String quinta_fim;
    private String quinta_inicioT;
    private String quinta_fimT;
    private String quinta_inicioN;
    private String quinta_fimN;
    private int sexta;
    private String sexta_inicio;
    private String sexta_fim;
    private String sexta_inicioT;
    private String sexta_fimT;
    private String sexta_inicioN;
    private String sexta_fimN;
    /**
     * Saturday block, same layout. A day whose flag is 0 may still hold earlier time strings,
     * because setting the flag never clears them.
     */
    private int sabado;
    private String sabado_inicio;
    private String sabado_fim;
    private String sabado_inicioT;
    private String sabado_fimT;
    private String sabado_inicioN;
    private String sabado_fimN;
    /**
     * Sunday block, the last of the seven, with the same defaults: flag 0 and null times until
     * set.
     */
    private int domingo;
    private String domingo_inicio;
    private String domingo_fim;
    private String domingo_inicioT;
    private String domingo_fimT;
    private String domingo_inicioN;
    private String domingo_fimN;

    /**
     * Realm needs this public no-argument constructor to build proxies and query results. An
     * instance made with it stays unmanaged until it is copied into a Realm.
     */
    public Horarios() {
    }

    /**
     * Reads through realmGet$ so a managed proxy returns the stored key rather than the unused
     * Java field.
     */
    public int getId_estabelecimento() {
        return realmGet$id_estabelecimento();
    }

    /**
     * The key may only change before the object becomes managed; on a managed proxy Realm rejects
     * the write.
     */
    public void setId_estabelecimento(int id_estabelecimento) {
        realmSet$id_estabelecimento(id_estabelecimento);
    }

    /**
     * Monday flag: 0 on a fresh object, otherwise the last value set or loaded.
     */
    public int getSegunda() {
        return realmGet$segunda();
    }

    /**
     * Writes only the flag. On a managed object this must run inside a write transaction, or Realm
     * throws.
     */
    public void setSegunda(int segunda) {
        realmSet$segunda(segunda);
    }

    public String getSegunda_inicio() {
        return realmGet$segunda_inicio();
    }

    /**
     * Accepts null or any text; nothing compares it with segunda_fim.
     */
    public void setSegunda_inicio(String segunda_inicio) {
        realmSet$segunda_inicio(segunda_inicio);
    }

    /**
     * Returns null when the morning end was never set, so callers must handle a missing value.
     */
    public String getSegunda_fim() {
        return realmGet$segunda_fim();
    }

    public void setSegunda_fim(String segunda_fim) {
        realmSet$segunda_fim(segunda_fim);
    }

    public String getSegunda_inicioT() {
        return realmGet$segunda_inicioT();
    }

    /**
     * Afternoon start for Monday; setting it does not require the morning pair to be filled first.
     */
    public void setSegunda_inicioT(String segunda_inicioT) {
        realmSet$segunda_inicioT(segunda_inicioT);
    }

    /**
     * Afternoon end for Monday, read from the database when the object is managed.
     */
    public String getSegunda_fimT() {
        return realmGet$segunda_fimT();
    }

    public void setSegunda_fimT(String segunda_fimT) {
        realmSet$segunda_fimT(segunda_fimT);
    }

    public String getSegunda_inicioN() {
        return realmGet$segunda_inicioN();
    }

    /**
     * Night start for Monday, independent of both earlier pairs.
     */
    public void setSegunda_inicioN(String segunda_inicioN) {
        realmSet$segunda_inicioN(segunda_inicioN);
    }

    /**
     * Night end for Monday; null means it was never set or was set to null.
     */
    public String getSegunda_fimN() {
        return realmGet$segunda_fimN();
    }

    public void setSegunda_fimN(String segunda_fimN) {
        realmSet$segunda_fimN(segunda_fimN);
    }

    public int getTerca() {
        return realmGet$terca();
    }

    /**
     * Tuesday flag setter, with the same behaviour as setSegunda: the Tuesday times are left
     * untouched.
     */
    public void setTerca(int terca) {
        realmSet$terca(terca);
    }

    public String getTerca_inicio() {
        return realmGet$terca_inicio();
    }

    /**
     * Tuesday times follow the Monday pattern, and each setter changes exactly one column.
     */
    public void setTerca_inicio(String terca_inicio) {
        realmSet$terca_inicio(terca_inicio);
    }

    public String getTerca_fim() {
        return realmGet$terca_fim();
    }

    /**
     * Stores the Tuesday morning end without comparing it to terca_inicio.
     */
    public void setTerca_fim(String terca_fim) {
        realmSet$terca_fim(terca_fim);
    }

    public String getTerca_inicioT() {
        return realmGet$terca_inicioT();
    }

    public void setTerca_inicioT(String terca_inicioT) {
        realmSet$terca_inicioT(terca_inicioT);
    }

    public String getTerca_fimT() {
        return realmGet$terca_fimT();
    }

    public void setTerca_fimT(String terca_fimT) {
        realmSet$terca_fimT(terca_fimT);
    }

    public String getTerca_inicioN() {
        return realmGet$terca_inicioN();
    }

    public void setTerca_inicioN(String terca_inicioN) {
        realmSet$terca_inicioN(terca_inicioN);
    }

    public String getTerca_fimN() {
        return realmGet$terca_fimN();
    }

    public void setTerca_fimN(String terca_fimN) {
        realmSet$terca_fimN(terca_fimN);
    }

    public int getQuarta() {
        return realmGet$quarta();
    }

    /**
     * Wednesday flag: a value such as 2 is stored as is, because no range check exists.
     */
    public void setQuarta(int quarta) {
        realmSet$quarta(quarta);
    }

    /**
     * Wednesday morning start, null until set on a new object.
     */
    public String getQuarta_inicio() {
        return realmGet$quarta_inicio();
    }

    public void setQuarta_inicio(String quarta_inicio) {
        realmSet$quarta_inicio(quarta_inicio);
    }

    public String getQuarta_fim() {
        return realmGet$quarta_fim();
    }

    public void setQuarta_fim(String quarta_fim) {
        realmSet$quarta_fim(quarta_fim);
    }

    public String getQuarta_inicioT() {
        return realmGet$quarta_inicioT();
    }

    public void setQuarta_inicioT(String quarta_inicioT) {
        realmSet$quarta_inicioT(quarta_inicioT);
    }

    public String getQuarta_fimT() {
        return realmGet$quarta_fimT();
    }

    public void setQuarta_fimT(String quarta_fimT) {
        realmSet$quarta_fimT(quarta_fimT);
    }

    public String getQuarta_inicioN() {
        return realmGet$quarta_inicioN();
    }

    public void setQuarta_inicioN(String quarta_inicioN) {
        realmSet$quarta_inicioN(quarta_inicioN);
    }

    public String getQuarta_fimN() {
        return realmGet$quarta_fimN();
    }

    public void setQuarta_fimN(String quarta_fimN) {
        realmSet$quarta_fimN(quarta_fimN);
    }

    public int getQuinta() {
        return realmGet$quinta();
    }

    /**
     * Thursday flag setter; like the other days it writes a single int column.
     */
    public void setQuinta(int quinta) {
        realmSet$quinta(quinta);
    }

    public String getQuinta_inicio() {
        return realmGet$quinta_inicio();
    }

    public void setQuinta_inicio(String quinta_inicio) {
        realmSet$quinta_inicio(quinta_inicio);
    }

    /**
     * Thursday morning end, returned exactly as stored, with no trimming or parsing.
     */
    public String getQuinta_fim() {
        return realmGet$quinta_fim();
    }

    public void setQuinta_fim(String quinta_fim) {
        realmSet$quinta_fim(quinta_fim);
    }

    public String getQuinta_inicioT() {
        return realmGet$quinta_inicioT();
    }

    public void setQuinta_inicioT(String quinta_inicioT) {
        realmSet$quinta_inicioT(quinta_inicioT);
    }

    public String getQuinta_fimT() {
        return realmGet$quinta_fimT();
    }

    public void setQuinta_fimT(String quinta_fimT) {
        realmSet$quinta_fimT(quinta_fimT);
    }

    public String getQuinta_inicioN() {
        return realmGet$quinta_inicioN();
    }

    public void setQuinta_inicioN(String quinta_inicioN) {
        realmSet$quinta_inicioN(quinta_inicioN);
    }

    public String getQuinta_fimN() {
        return realmGet$quinta_fimN();
    }

    public void setQuinta_fimN(String quinta_fimN) {
        realmSet$quinta_fimN(quinta_fimN);
    }

    public int getSexta() {
        return realmGet$sexta();
    }

    /**
     * Friday flag setter; on a managed object it needs an open write transaction.
     */
    public void setSexta(int sexta) {
        realmSet$sexta(sexta);
    }

    public String getSexta_inicio() {
        return realmGet$sexta_inicio();
    }

    /**
     * Friday morning start; an empty string and null are stored as different values.
     */
    public void setSexta_inicio(String sexta_inicio) {
        realmSet$sexta_inicio(sexta_inicio);
    }

    public String getSexta_fim() {
        return realmGet$sexta_fim();
    }

    public void setSexta_fim(String sexta_fim) {
        realmSet$sexta_fim(sexta_fim);
    }

    public String getSexta_inicioT() {
        return realmGet$sexta_inicioT();
    }

    public void setSexta_inicioT(String sexta_inicioT) {
        realmSet$sexta_inicioT(sexta_inicioT);
    }

    public String getSexta_fimT() {
        return realmGet$sexta_fimT();
    }

    public void setSexta_fimT(String sexta_fimT) {
        realmSet$sexta_fimT(sexta_fimT);
    }

    public String getSexta_inicioN() {
        return realmGet$sexta_inicioN();
    }

    public void setSexta_inicioN(String sexta_inicioN) {
        realmSet$sexta_inicioN(sexta_inicioN);
    }

    public String getSexta_fimN() {
        return realmGet$sexta_fimN();
    }

    public void setSexta_fimN(String sexta_fimN) {
        realmSet$sexta_fimN(sexta_fimN);
    }

    public int getSabado() {
        return realmGet$sabado();
    }

    /**
     * Saturday flag setter; storing 0 here leaves sabado_inicio through sabado_fimN as they were.
     */
    public void setSabado(int sabado) {
        realmSet$sabado(sabado);
    }

    public String getSabado_inicio() {
        return realmGet$sabado_inicio();
    }

    public void setSabado_inicio(String sabado_inicio) {
        realmSet$sabado_inicio(sabado_inicio);
    }

    public String getSabado_fim() {
        return realmGet$sabado_fim();
    }

    /**
     * Saturday morning end, with no link to sabado_inicio.
     */
    public void setSabado_fim(String sabado_fim) {
        realmSet$sabado_fim(sabado_fim);
    }

    public String getSabado_inicioT() {
        return realmGet$sabado_inicioT();
    }

    public void setSabado_inicioT(String sabado_inicioT) {
        realmSet$sabado_inicioT(sabado_inicioT);
    }

    public String getSabado_fimT() {
        return realmGet$sabado_fimT();
    }

    public void setSabado_fimT(String sabado_fimT) {
        realmSet$sabado_fimT(sabado_fimT);
    }

    public String getSabado_inicioN() {
        return realmGet$sabado_inicioN();
    }

    public void setSabado_inicioN(String sabado_inicioN) {
        realmSet$sabado_inicioN(sabado_inicioN);
    }

    public String getSabado_fimN() {
        return realmGet$sabado_fimN();
    }

    public void setSabado_fimN(String sabado_fimN) {
        realmSet$sabado_fimN(sabado_fimN);
    }

    public int getDomingo() {
        return realmGet$domingo();
    }

    /**
     * Sunday flag setter, the last day-specific flag accessor.
     */
    public void setDomingo(int domingo) {
        realmSet$domingo(domingo);
    }

    public String getDomingo_inicio() {
        return realmGet$domingo_inicio();
    }

    /**
     * Sunday morning start; null is accepted and stored as null.
     */
    public void setDomingo_inicio(String domingo_inicio) {
        realmSet$domingo_inicio(domingo_inicio);
    }

    public String getDomingo_fim() {
        return realmGet$domingo_fim();
    }

    /**
     * Sunday morning end, kept independently of the Sunday flag.
     */
    public void setDomingo_fim(String domingo_fim) {
        realmSet$domingo_fim(domingo_fim);
    }

    public String getDomingo_inicioT() {
        return realmGet$domingo_inicioT();
    }

    public void setDomingo_inicioT(String domingo_inicioT) {
        realmSet$domingo_inicioT(domingo_inicioT);
    }

    public String getDomingo_fimT() {
        return realmGet$domingo_fimT();
    }

    /**
     * Sunday afternoon end; one pair may be half filled, such as a start with a null end.
     */
    public void setDomingo_fimT(String domingo_fimT) {
        realmSet$domingo_fimT(domingo_fimT);
    }

    public String getDomingo_inicioN() {
        return realmGet$domingo_inicioN();
    }

    public void setDomingo_inicioN(String domingo_inicioN) {
        realmSet$domingo_inicioN(domingo_inicioN);
    }

    public String getDomingo_fimN() {
        return realmGet$domingo_fimN();
    }

    /**
     * Sunday night end, the last public setter; nothing validates the week as a whole after it
     * runs.
     */
    public void setDomingo_fimN(String domingo_fimN) {
        realmSet$domingo_fimN(domingo_fimN);
    }

    /**
     * Backing accessors from the Realm proxy interface. On a detached object they are the only
     * storage path, and a managed proxy overrides each one. The public getters and setters above
     * must therefore keep calling these methods instead of touching fields, or managed reads would
     * return stale defaults.
     */
    @Override
    public int realmGet$id_estabelecimento() {
        // On a detached object this returns the field; a managed proxy answers from the database
        // instead.
        return id_estabelecimento;
    }

    @Override
    public void realmSet$id_estabelecimento(int id_estabelecimento) {
        // Plain field write. A managed proxy overrides it, so the key-change rule applies only
        // there.
        this.id_estabelecimento = id_estabelecimento;
    }

    @Override
    public int realmGet$segunda() {
        return segunda;
    }

    @Override
    public void realmSet$segunda(int segunda) {
        // Stores any int; the meaning of the flag is left to callers.
        this.segunda = segunda;
    }

    @Override
    public String realmGet$segunda_inicio() {
        return segunda_inicio;
    }

    @Override
    public void realmSet$segunda_inicio(String segunda_inicio) {
        // Direct assignment with no trimming, so surrounding spaces remain part of the stored
        // time.
        this.segunda_inicio = segunda_inicio;
    }

    @Override
    public String realmGet$segunda_fim() {
        return segunda_fim;
    }

    @Override
    public void realmSet$segunda_fim(String segunda_fim) {
        this.segunda_fim = segunda_fim;
    }

    @Override
    public String realmGet$segunda_inicioT() {
        return segunda_inicioT;
    }

    @Override
    public void realmSet$segunda_inicioT(String segunda_inicioT) {
        this.segunda_inicioT = segunda_inicioT;
    }

    @Override
    public String realmGet$segunda_fimT() {
        return segunda_fimT;
    }

    @Override
    public void realmSet$segunda_fimT(String segunda_fimT) {
        this.segunda_fimT = segunda_fimT;
    }

    @Override
    public String realmGet$segunda_inicioN() {
        return segunda_inicioN;
    }

    @Override
    public void realmSet$segunda_inicioN(String segunda_inicioN) {
        this.segunda_inicioN = segunda_inicioN;
    }

    @Override
    public String realmGet$segunda_fimN() {
        return segunda_fimN;
    }

    @Override
    public void realmSet$segunda_fimN(String segunda_fimN) {
        this.segunda_fimN = segunda_fimN;
    }

    @Override
    public int realmGet$terca() {
        // Backing read of the Tuesday flag; 0 when never assigned.
        return terca;
    }

    @Override
    public void realmSet$terca(int terca) {
        this.terca = terca;
    }

    @Override
    public String realmGet$terca_inicio() {
        return terca_inicio;
    }

    @Override
    public void realmSet$terca_inicio(String terca_inicio) {
        this.terca_inicio = terca_inicio;
    }

    @Override
    public String realmGet$terca_fim() {
        return terca_fim;
    }

    @Override
    public void realmSet$terca_fim(String terca_fim) {
        this.terca_fim = terca_fim;
    }

    @Override
    public String realmGet$terca_inicioT() {
        return terca_inicioT;
    }

    @Override
    public void realmSet$terca_inicioT(String terca_inicioT) {
        this.terca_inicioT = terca_inicioT;
    }

    @Override
    public String realmGet$terca_fimT() {
        return terca_fimT;
    }

    @Override
    public void realmSet$terca_fimT(String terca_fimT) {
        this.terca_fimT = terca_fimT;
    }

    @Override
    public String realmGet$terca_inicioN() {
        return terca_inicioN;
    }

    @Override
    public void realmSet$terca_inicioN(String terca_inicioN) {
        this.terca_inicioN = terca_inicioN;
    }

    @Override
    public String realmGet$terca_fimN() {
        return terca_fimN;
    }

    @Override
    public void realmSet$terca_fimN(String terca_fimN) {
        this.terca_fimN = terca_fimN;
    }

    @Override
    public int realmGet$quarta() {
        // Backing read of the Wednesday flag, the field value on a detached instance.
        return quarta;
    }

    @Override
    public void realmSet$quarta(int quarta) {
        this.quarta = quarta;
    }

    @Override
    public String realmGet$quarta_inicio() {
        return quarta_inicio;
    }

    @Override
    public void realmSet$quarta_inicio(String quarta_inicio) {
        this.quarta_inicio = quarta_inicio;
    }

    @Override
    public String realmGet$quarta_fim() {
        return quarta_fim;
    }

    @Override
    public void realmSet$quarta_fim(String quarta_fim) {
        this.quarta_fim = quarta_fim;
    }

    @Override
    public String realmGet$quarta_inicioT() {
        return quarta_inicioT;
    }

    @Override
    public void realmSet$quarta_inicioT(String quarta_inicioT) {
        this.quarta_inicioT = quarta_inicioT;
    }

    @Override
    public String realmGet$quarta_fimT() {
        return quarta_fimT;
    }

    @Override
    public void realmSet$quarta_fimT(String quarta_fimT) {
        this.quarta_fimT = quarta_fimT;
    }

    @Override
    public String realmGet$quarta_inicioN() {
        return quarta_inicioN;
    }

    @Override
    public void realmSet$quarta_inicioN(String quarta_inicioN) {
        this.quarta_inicioN = quarta_inicioN;
    }

    @Override
    public String realmGet$quarta_fimN() {
        return quarta_fimN;
    }

    @Override
    public void realmSet$quarta_fimN(String quarta_fimN) {
        this.quarta_fimN = quarta_fimN;
    }

    @Override
    public int realmGet$quinta() {
        // Backing read of the Thursday flag, overridden on a managed proxy.
        return quinta;
    }

    @Override
    public void realmSet$quinta(int quinta) {
        this.quinta = quinta;
    }

    @Override
    public String realmGet$quinta_inicio() {
        return quinta_inicio;
    }

    @Override
    public void realmSet$quinta_inicio(String quinta_inicio) {
        this.quinta_inicio = quinta_inicio;
    }

    @Override
    public String realmGet$quinta_fim() {
        return quinta_fim;
    }

    @Override
    public void realmSet$quinta_fim(String quinta_fim) {
        this.quinta_fim = quinta_fim;
    }

    @Override
    public String realmGet$quinta_inicioT() {
        return quinta_inicioT;
    }

    @Override
    public void realmSet$quinta_inicioT(String quinta_inicioT) {
        this.quinta_inicioT = quinta_inicioT;
    }

    @Override
    public String realmGet$quinta_fimT() {
        return quinta_fimT;
    }

    @Override
    public void realmSet$quinta_fimT(String quinta_fimT) {
        this.quinta_fimT = quinta_fimT;
    }

    @Override
    public String realmGet$quinta_inicioN() {
        return quinta_inicioN;
    }

    @Override
    public void realmSet$quinta_inicioN(String quinta_inicioN) {
        this.quinta_inicioN = quinta_inicioN;
    }

    @Override
    public String realmGet$quinta_fimN() {
        return quinta_fimN;
    }

    @Override
    public void realmSet$quinta_fimN(String quinta_fimN) {
        this.quinta_fimN = quinta_fimN;
    }

    @Override
    public int realmGet$sexta() {
        // Backing read of the Friday flag; any int that was set comes back unchanged.
        return sexta;
    }

    @Override
    public void realmSet$sexta(int sexta) {
        this.sexta = sexta;
    }

    @Override
    public String realmGet$sexta_inicio() {
        return sexta_inicio;
    }

    @Override
    public void realmSet$sexta_inicio(String sexta_inicio) {
        this.sexta_inicio = sexta_inicio;
    }

    @Override
    public String realmGet$sexta_fim() {
        return sexta_fim;
    }

    @Override
    public void realmSet$sexta_fim(String sexta_fim) {
        this.sexta_fim = sexta_fim;
    }

    @Override
    public String realmGet$sexta_inicioT() {
        return sexta_inicioT;
    }

    @Override
    public void realmSet$sexta_inicioT(String sexta_inicioT) {
        this.sexta_inicioT = sexta_inicioT;
    }

    @Override
    public String realmGet$sexta_fimT() {
        return sexta_fimT;
    }

    @Override
    public void realmSet$sexta_fimT(String sexta_fimT) {
        this.sexta_fimT = sexta_fimT;
    }

    @Override
    public String realmGet$sexta_inicioN() {
        return sexta_inicioN;
    }

    @Override
    public void realmSet$sexta_inicioN(String sexta_inicioN) {
        this.sexta_inicioN = sexta_inicioN;
    }

    @Override
    public String realmGet$sexta_fimN() {
        return sexta_fimN;
    }

    @Override
    public void realmSet$sexta_fimN(String sexta_fimN) {
        this.sexta_fimN = sexta_fimN;
    }

    @Override
    public int realmGet$sabado() {
        // Backing read of the Saturday flag; it says nothing about whether the Saturday times are
        // set.
        return sabado;
    }

    @Override
    public void realmSet$sabado(int sabado) {
        this.sabado = sabado;
    }

    @Override
    public String realmGet$sabado_inicio() {
        return sabado_inicio;
    }

    @Override
    public void realmSet$sabado_inicio(String sabado_inicio) {
        this.sabado_inicio = sabado_inicio;
    }

    @Override
    public String realmGet$sabado_fim() {
        return sabado_fim;
    }

    @Override
    public void realmSet$sabado_fim(String sabado_fim) {
        this.sabado_fim = sabado_fim;
    }

    @Override
    public String realmGet$sabado_inicioT() {
        return sabado_inicioT;
    }

    @Override
    public void realmSet$sabado_inicioT(String sabado_inicioT) {
        this.sabado_inicioT = sabado_inicioT;
    }

    @Override
    public String realmGet$sabado_fimT() {
        return sabado_fimT;
    }

    @Override
    public void realmSet$sabado_fimT(String sabado_fimT) {
        this.sabado_fimT = sabado_fimT;
    }

    @Override
    public String realmGet$sabado_inicioN() {
        return sabado_inicioN;
    }

    @Override
    public void realmSet$sabado_inicioN(String sabado_inicioN) {
        this.sabado_inicioN = sabado_inicioN;
    }

    @Override
    public String realmGet$sabado_fimN() {
        return sabado_fimN;
    }

    @Override
    public void realmSet$sabado_fimN(String sabado_fimN) {
        this.sabado_fimN = sabado_fimN;
    }

    @Override
    public int realmGet$domingo() {
        // Backing read of the Sunday flag, 0 when never assigned.
        return domingo;
    }

    @Override
    public void realmSet$domingo(int domingo) {
        this.domingo = domingo;
    }

    @Override
    public String realmGet$domingo_inicio() {
        // Returns the raw Sunday morning start, possibly null.
        return domingo_inicio;
    }

    @Override
    public void realmSet$domingo_inicio(String domingo_inicio) {
        this.domingo_inicio = domingo_inicio;
    }

    @Override
    public String realmGet$domingo_fim() {
        return domingo_fim;
    }

    @Override
    public void realmSet$domingo_fim(String domingo_fim) {
        this.domingo_fim = domingo_fim;
    }

    @Override
    public String realmGet$domingo_inicioT() {
        return domingo_inicioT;
    }

    @Override
    public void realmSet$domingo_inicioT(String domingo_inicioT) {
        this.domingo_inicioT = domingo_inicioT;
    }

    @Override
    public String realmGet$domingo_fimT() {
        // Sunday afternoon end as stored, possibly null.
        return domingo_fimT;
    }

    @Override
    public void realmSet$domingo_fimT(String domingo_fimT) {
        this.domingo_fimT = domingo_fimT;
    }

    @Override
    public String realmGet$domingo_inicioN() {
        return domingo_inicioN;
    }

    @Override
    public void realmSet$domingo_inicioN(String domingo_inicioN) {
        this.domingo_inicioN = domingo_inicioN;
    }

    @Override
    public String realmGet$domingo_fimN() {
        // Sunday night end as stored; no fallback value replaces null.
        return domingo_fimN;
    }

    @Override
    public void realmSet$domingo_fimN(String domingo_fimN) {
        // Last backing setter. A new schedule field needs its own public and realmGet$/realmSet$
        // methods, plus a schema migration for stored data.
        this.domingo_fimN = domingo_fimN;
    }
}
