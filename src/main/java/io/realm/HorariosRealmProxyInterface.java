/*
 * Declares get/set pairs for the Horarios fields: first an int id_estabelecimento pair, then seven
 * groups with the same shape. Each group starts with an int pair named after the group's prefix
 * and is followed by six String pairs. GrupoRealmProxyInterface has the same get/set form, and
 * GrupoRealmProxy backs each of its pairs with one table column.
 */
package io.realm;

public interface HorariosRealmProxyInterface {
    /**
     * The int setters take a primitive, so null cannot be passed through them. Only the String
     * pairs can carry null.
     */
    public int realmGet$id_estabelecimento();
    public void realmSet$id_estabelecimento(int value);
    /**
     * This is the first of seven groups. Each group keeps the order: int pair, then the _inicio,
     * _fim, _inicioT, _fimT, _inicioN and _fimN String pairs. To keep the groups parallel, a
     * change to one group's suffixes has to be repeated in the other six.
     */
    public int realmGet$segunda();
    public void realmSet$segunda(int value);
    public String realmGet$segunda_inicio();
    public void realmSet$segunda_inicio(String value);
    public String realmGet$segunda_fim();
    public void realmSet$segunda_fim(String value);
    public String realmGet$segunda_inicioT();
    public void realmSet$segunda_inicioT(String value);
    public String realmGet$segunda_fimT();
    public void realmSet$segunda_fimT(String value);
    public String realmGet$segunda_inicioN();
    public void realmSet$segunda_inicioN(String value);
    public String realmGet$segunda_fimN();
    public void realmSet$segunda_fimN(String value);
    /**
     * Same layout as the segunda group, with the terca prefix.
     */
    public int realmGet$terca();
    public void realmSet$terca(int value);
    public String realmGet$terca_inicio();
    public void realmSet$terca_inicio(String value);
    public String realmGet$terca_fim();
    public void realmSet$terca_fim(String value);
    public String realmGet$terca_inicioT();
    public void realmSet$terca_inicioT(String value);
    public String realmGet$terca_fimT();
    public void realmSet$terca_fimT(String value);
    public String realmGet$terca_inicioN();
    public void realmSet$terca_inicioN(String value);
    public String realmGet$terca_fimN();
    public void realmSet$terca_fimN(String value);
    /**
     * Same layout again, with the quarta prefix.
     */
    public int realmGet$quarta();
    public void realmSet$quarta(int value);
    public String realmGet$quarta_inicio();
    public void realmSet$quarta_inicio(String value);
    public String realmGet$quarta_fim();
    public void realmSet$quarta_fim(String value);
    public String realmGet$quarta_inicioT();
    public void realmSet$quarta_inicioT(String value);
    public String realmGet$quarta_fimT();
    public void realmSet$quarta_fimT(String value);
    public String realmGet$quarta_inicioN();
    public void realmSet$quarta_inicioN(String value);
    public String realmGet$quarta_fimN();
    public void realmSet$quarta_fimN(String value);
    /**
     * Same layout, with the quinta prefix.
     */
    public int realmGet$quinta();
    public void realmSet$quinta(int value);
    public String realmGet$quinta_inicio();
    public void realmSet$quinta_inicio(String value);
    public String realmGet$quinta_fim();
    public void realmSet$quinta_fim(String value);
    public String realmGet$quinta_inicioT();
    public void realmSet$quinta_inicioT(String value);
    public String realmGet$quinta_fimT();
    public void realmSet$quinta_fimT(String value);
    public String realmGet$quinta_inicioN();
    public void realmSet$quinta_inicioN(String value);
    public String realmGet$quinta_fimN();
    public void realmSet$quinta_fimN(String value);
    /**
     * Same layout, with the sexta prefix.
     */
    public int realmGet$sexta();
    public void realmSet$sexta(int value);
    public String realmGet$sexta_inicio();
    public void realmSet$sexta_inicio(String value);
    public String realmGet$sexta_fim();
    public void realmSet$sexta_fim(String value);
    public String realmGet$sexta_inicioT();
    public void realmSet$sexta_inicioT(String value);
    public String realmGet$sexta_fimT();
    public void realmSet$sexta_fimT(String value);
    public String realmGet$sexta_inicioN();
    public void realmSet$sexta_inicioN(String value);
    public String realmGet$sexta_fimN();
    public void realmSet$sexta_fimN(String value);
    /**
     * Same layout, with the sabado prefix.
     */
    public int realmGet$sabado();
    public void realmSet$sabado(int value);
    public String realmGet$sabado_inicio();
    public void realmSet$sabado_inicio(String value);
    public String realmGet$sabado_fim();
    public void realmSet$sabado_fim(String value);
    public String realmGet$sabado_inicioT();
    public void realmSet$sabado_inicioT(String value);
    public String realmGet$sabado_fimT();
    public void realmSet$sabado_fimT(String value);
    public String realmGet$sabado_inicioN();
    public void realmSet$sabado_inicioN(String value);
    public String realmGet$sabado_fimN();
    public void realmSet$sabado_fimN(String value);
    /**
     * The seventh and last group, with the domingo prefix. Together with id_estabelecimento, that
     * makes fifty get/set pairs.
     */
    public int realmGet$domingo();
    public void realmSet$domingo(int value);
    public String realmGet$domingo_inicio();
    public void realmSet$domingo_inicio(String value);
    public String realmGet$domingo_fim();
    public void realmSet$domingo_fim(String value);
    public String realmGet$domingo_inicioT();
    public void realmSet$domingo_inicioT(String value);
    public String realmGet$domingo_fimT();
    public void realmSet$domingo_fimT(String value);
    public String realmGet$domingo_inicioN();
    public void realmSet$domingo_inicioN(String value);
    public String realmGet$domingo_fimN();
    public void realmSet$domingo_fimN(String value);
}
