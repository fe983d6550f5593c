/*
 * Declares a getter and setter pair for every stored Usuario field: an int id, identity and
 * contact strings, profile text and photo, language, nickname and link, plus int flags and a
 * points counter. Each field has exactly one getter and one setter, so adding a stored field means
 * adding both here.
 */
package io.realm;

public interface UsuarioRealmProxyInterface {
    public int realmGet$id_usuario();
    public void realmSet$id_usuario(int value);
    /**
     * The CPF is held as a String, so leading zeros and punctuation are kept exactly as given.
     */
    public String realmGet$cpf();
    public void realmSet$cpf(String value);
    public String realmGet$nome();
    public void realmSet$nome(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * This and the other int flags (is_promotor, email_validado, celular_validado) take any int,
     * not only 0 and 1, since no boolean type is used.
     */
    public int realmGet$is_app();
    public void realmSet$is_app(int value);
    public String realmGet$id_facebook();
    public void realmSet$id_facebook(String value);
    /**
     * Registration, birth and last-visit dates are all Strings, so their format and validity are
     * not checked here.
     */
    public String realmGet$data_cadastro();
    public void realmSet$data_cadastro(String value);
    public String realmGet$data_nascimento();
    public void realmSet$data_nascimento(String value);
    public String realmGet$telefone();
    public void realmSet$telefone(String value);
    public String realmGet$celular();
    public void realmSet$celular(String value);
    public String realmGet$ultima_visita();
    public void realmSet$ultima_visita(String value);
    public String realmGet$site();
    public void realmSet$site(String value);
    public String realmGet$sexo();
    public void realmSet$sexo(String value);
    public String realmGet$sobre_mim();
    public void realmSet$sobre_mim(String value);
    public String realmGet$foto_perfil();
    public void realmSet$foto_perfil(String value);
    public int realmGet$is_promotor();
    public void realmSet$is_promotor(int value);
    /**
     * Points are a plain int, so values outside the int range wrap around.
     */
    public int realmGet$pontos();
    public void realmSet$pontos(int value);
    public int realmGet$email_validado();
    public void realmSet$email_validado(int value);
    public String realmGet$idioma();
    public void realmSet$idioma(String value);
    public int realmGet$celular_validado();
    public void realmSet$celular_validado(int value);
    public String realmGet$apelido();
    public void realmSet$apelido(String value);
    public String realmGet$link_usuario();
    public void realmSet$link_usuario(String value);
}
