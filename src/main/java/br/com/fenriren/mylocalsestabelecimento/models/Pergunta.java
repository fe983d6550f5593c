/*
 * Realm-persisted record keyed by id_pergunta, holding the pergunta text, an int nota_max and four
 * image strings, img1 to img4. Each public accessor only calls the matching realmGet$ or realmSet$
 * method, and only those methods read or assign the private field, so a Realm-managed proxy can
 * override them to reach the database. No method checks or transforms any value.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.PerguntaRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Pergunta extends RealmObject implements PerguntaRealmProxyInterface {
    /**
     * Realm requires this key to be unique, and an unset id defaults to 0, so two unset instances
     * would clash when copied into Realm.
     */
    @PrimaryKey
    private int id_pergunta;
    /**
     * Plain int with no bound enforced here, so zero or a negative value is stored as is.
     */
    private int nota_max;
    private String pergunta;
    /**
     * Four fixed slots rather than a list: a fifth image has nowhere to go, and slots that are
     * never set stay null.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;

    /**
     * Public no-argument constructor that Realm needs to create instances; fields start at 0 or
     * null.
     */
    public Pergunta() {
    }

    public int getId_pergunta() {
        return realmGet$id_pergunta();
    }

    public void setId_pergunta(int id_pergunta) {
        realmSet$id_pergunta(id_pergunta);
    }

    public String getPergunta() {
        return realmGet$pergunta();
    }

    public void setPergunta(String pergunta) {
        realmSet$pergunta(pergunta);
    }

    public String getImg1() {
        return realmGet$img1();
    }

    public void setImg1(String img1) {
        realmSet$img1(img1);
    }

    public String getImg2() {
        return realmGet$img2();
    }

    public void setImg2(String img2) {
        realmSet$img2(img2);
    }

    public String getImg3() {
        return realmGet$img3();
    }

    public void setImg3(String img3) {
        realmSet$img3(img3);
    }

    public String getImg4() {
        return realmGet$img4();
    }

    public void setImg4(String img4) {
        realmSet$img4(img4);
    }

    public int getNota_max() {
        return realmGet$nota_max();
    }

    public void setNota_max(int nota_max) {
        realmSet$nota_max(nota_max);
    }

    @Override
    public int realmGet$id_pergunta() {
        return id_pergunta;
    }

    @Override
    public void realmSet$id_pergunta(int id_pergunta) {
        this.id_pergunta = id_pergunta;
    }

    @Override
    public String realmGet$pergunta() {
        return pergunta;
    }

    @Override
    public void realmSet$pergunta(String pergunta) {
        this.pergunta = pergunta;
    }

    @Override
    public String realmGet$img1() {
        return img1;
    }

    @Override
    public void realmSet$img1(String img1) {
        this.img1 = img1;
    }

    @Override
    public String realmGet$img2() {
        return img2;
    }

    @Override
    public void realmSet$img2(String img2) {
        this.img2 = img2;
    }

    @Override
    public String realmGet$img3() {
        return img3;
    }

    @Override
    public void realmSet$img3(String img3) {
        this.img3 = img3;
    }

    @Override
    public String realmGet$img4() {
        return img4;
    }

    @Override
    public void realmSet$img4(String img4) {
        this.img4 = img4;
    }

    @Override
    public int realmGet$nota_max() {
        return nota_max;
    }

    @Override
    public void realmSet$nota_max(int nota_max) {
        this.nota_max = nota_max;
    }
}
