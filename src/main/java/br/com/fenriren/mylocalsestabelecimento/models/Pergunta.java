package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model keyed by id_pergunta, so storing a second question with the same id needs an update
 * rather than an insert.
 */
public class Pergunta extends RealmObject {
    @PrimaryKey
    private int id_pergunta;
    /**
     * Stored as an int alongside the text; nothing in this class enforces a range.
     */
    private int nota_max;
    private String pergunta;
    /**
     * Four separate image slots; any of them may be null.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;

    public Pergunta() {
    }

    public int getId_pergunta() {
        return id_pergunta;
    }

    public void setId_pergunta(int id_pergunta) {
        this.id_pergunta = id_pergunta;
    }

    public String getPergunta() {
        return pergunta;
    }

    public void setPergunta(String pergunta) {
        this.pergunta = pergunta;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public int getNota_max() {
        return nota_max;
    }

    public void setNota_max(int nota_max) {
        this.nota_max = nota_max;
    }
}
