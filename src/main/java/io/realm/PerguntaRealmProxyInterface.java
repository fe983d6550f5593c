/*
 * Declares a getter and setter for each stored Pergunta field: an int id, the question text, four
 * image strings and an int maximum score.
 */
package io.realm;

public interface PerguntaRealmProxyInterface {
    public int realmGet$id_pergunta();
    public void realmSet$id_pergunta(int value);
    public String realmGet$pergunta();
    public void realmSet$pergunta(String value);
    /**
     * The four image fields are separate strings, and nothing here requires them to be filled in
     * order or to be non-null.
     */
    public String realmGet$img1();
    public void realmSet$img1(String value);
    public String realmGet$img2();
    public void realmSet$img2(String value);
    public String realmGet$img3();
    public void realmSet$img3(String value);
    public String realmGet$img4();
    public void realmSet$img4(String value);
    public int realmGet$nota_max();
    public void realmSet$nota_max(int value);
}
