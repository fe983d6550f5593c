/*
 * Models a user record as a Realm object. Every public getter and setter except the mudar_senha
 * pair passes through a realmGet$ or realmSet$ accessor declared by UsuarioRealmProxyInterface.
 * Here those accessors just read and write the backing fields, but a subclass that overrides them
 * redirects every public get and set without any change to callers. Values are stored exactly as
 * given: flags are ints, dates are strings, and nothing checks ranges, formats or nulls.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.UsuarioRealmProxyInterface;
import io.realm.annotations.Ignore;

/**
 * Extending RealmObject lets Realm store instances. Implementing UsuarioRealmProxyInterface
 * obliges this non-abstract class to define each accessor that interface declares, which is why
 * the realmGet$ and realmSet$ methods below exist.
 */
public class Usuario extends RealmObject implements UsuarioRealmProxyInterface {

    /**
     * No annotation here marks this field as a primary key, so this class does not make Realm
     * enforce unique ids.
     */
    private int id_usuario;
    private String id_facebook;

    private String link_usuario;
    private String nome;
    private String apelido;
    private String email;
    /**
     * email_validado, celular_validado, is_app and is_promotor are kept as int rather than
     * boolean, and no setter limits them to particular values.
     */
    private int email_validado;
    private String cpf;

    private String celular;
    /**
     * Because Realm skips this field, getMudar_senha and setMudar_senha use the field directly,
     * and this class defines no realmGet$ or realmSet$ pair for it.
     */
    @Ignore // não é salvo no BD
    private int mudar_senha;
    private int celular_validado;

    private String telefone;
    private String site;

    private String sobre_mim;
    /**
     * data_nascimento, data_cadastro and ultima_visita are plain strings; this class applies no
     * parsing or date format to them.
     */
    private String data_nascimento;
    private String sexo;


    private String data_cadastro;
    private String ultima_visita;
    private int is_app;
    private int is_promotor;
    private String idioma;
    private String foto_perfil;
    /**
     * setPontos replaces the total rather than adding to it, and nothing guards against negative
     * values.
     */
    private int pontos;

    /**
     * Realm needs a public no-argument constructor to create instances. This one leaves ints at 0
     * and strings at null.
     */
    public Usuario() {
    }

    /**
     * Like the other public getters except getMudar_senha, this one returns the matching realmGet$
     * result. An override of that accessor therefore changes what callers see, and on this class
     * the accessor just returns the field.
     */
    public int getId_usuario() {
        return realmGet$id_usuario();
    }

    /**
     * Setters likewise forward to realmSet$. On an instance managed by Realm, Realm itself
     * requires such writes to happen inside a write transaction.
     */
    public void setId_usuario(int id_usuario) {
        realmSet$id_usuario(id_usuario);
    }

    public String getId_facebook() {
        return realmGet$id_facebook();
    }

    public void setId_facebook(String id_facebook) {
        realmSet$id_facebook(id_facebook);
    }

    public String getLink_usuario() {
        return realmGet$link_usuario();
    }

    public void setLink_usuario(String link_usuario) {
        realmSet$link_usuario(link_usuario);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getCelular() {
        return realmGet$celular();
    }

    public void setCelular(String celular) {
        realmSet$celular(celular);
    }

    /**
     * Reads the plain field, so the value lives only on this Java object; a copy loaded back from
     * Realm holds 0 here.
     */
    public int getMudar_senha() {
        return mudar_senha;
    }

    public void setMudar_senha(int mudar_senha) {
        this.mudar_senha = mudar_senha;
    }

    public int getCelular_validado() {
        return realmGet$celular_validado();
    }

    public void setCelular_validado(int celular_validado) {
        realmSet$celular_validado(celular_validado);
    }

    public int getEmail_validado() {
        return realmGet$email_validado();
    }

    public void setEmail_validado(int email_validado) {
        realmSet$email_validado(email_validado);
    }

    public int getIs_promotor() {
        return realmGet$is_promotor();
    }

    public void setIs_promotor(int is_promotor) {
        realmSet$is_promotor(is_promotor);
    }

    public String getIdioma() {
        return realmGet$idioma();
    }

    public void setIdioma(String idioma) {
        realmSet$idioma(idioma);
    }

    public String getData_cadastro() {
        return realmGet$data_cadastro();
    }

    public void setData_cadastro(String data_cadastro) {
        realmSet$data_cadastro(data_cadastro);
    }

    public int getIs_app() {
        return realmGet$is_app();
    }

    public void setIs_app(int is_app) {
        realmSet$is_app(is_app);
    }

    public String getNome() {
        return realmGet$nome();
    }

    public void setNome(String nome) {
        realmSet$nome(nome);
    }

    public String getApelido() {
        return realmGet$apelido();
    }

    public void setApelido(String apelido) {
        realmSet$apelido(apelido);
    }

    /**
     * Stored exactly as passed, with no format check.
     */
    public String getCpf() {
        return realmGet$cpf();
    }

    public void setCpf(String cpf) {
        realmSet$cpf(cpf);
    }

    public String getTelefone() {
        return realmGet$telefone();
    }

    public void setTelefone(String telefone) {
        realmSet$telefone(telefone);
    }

    public String getSite() {
        return realmGet$site();
    }

    public void setSite(String site) {
        realmSet$site(site);
    }

    public String getSobre_mim() {
        return realmGet$sobre_mim();
    }

    public void setSobre_mim(String sobre_mim) {
        realmSet$sobre_mim(sobre_mim);
    }

    public String getData_nascimento() {
        return realmGet$data_nascimento();
    }

    public void setData_nascimento(String data_nascimento) {
        realmSet$data_nascimento(data_nascimento);
    }

    public String getSexo() {
        return realmGet$sexo();
    }

    public void setSexo(String sexo) {
        realmSet$sexo(sexo);
    }

    public String getUltima_visita() {
        return realmGet$ultima_visita();
    }

    public void setUltima_visita(String ultima_visita) {
        realmSet$ultima_visita(ultima_visita);

    }

    public String getFoto_perfil() {
        return realmGet$foto_perfil();
    }

    public void setFoto_perfil(String foto_perfil) {
        realmSet$foto_perfil(foto_perfil);
    }

    public int getPontos() {
        return realmGet$pontos();
    }

    public void setPontos(int pontos) {
        realmSet$pontos(pontos);
    }

    /**
     * The realmGet$ methods from here on implement the interface accessors, and each returns its
     * backing field unchanged.
     */
    @Override
    public String realmGet$apelido() {
        return apelido;
    }

    @Override
    public String realmGet$celular() {
        return celular;
    }

    @Override
    public int realmGet$celular_validado() {
        return celular_validado;
    }

    @Override
    public String realmGet$cpf() {
        return cpf;
    }

    @Override
    public String realmGet$data_cadastro() {
        return data_cadastro;
    }

    @Override
    public String realmGet$data_nascimento() {
        return data_nascimento;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$email_validado() {
        return email_validado;
    }

    @Override
    public String realmGet$foto_perfil() {
        return foto_perfil;
    }

    @Override
    public String realmGet$id_facebook() {
        return id_facebook;
    }

    @Override
    public int realmGet$id_usuario() {
        return id_usuario;
    }

    @Override
    public String realmGet$idioma() {
        return idioma;
    }

    @Override
    public int realmGet$is_app() {
        return is_app;
    }

    @Override
    public int realmGet$is_promotor() {
        return is_promotor;
    }

    @Override
    public String realmGet$link_usuario() {
        return link_usuario;
    }

    @Override
    public String realmGet$nome() {
        return nome;
    }

    @Override
    public int realmGet$pontos() {
        return pontos;
    }

    @Override
    public String realmGet$sexo() {
        return sexo;
    }

    @Override
    public String realmGet$site() {
        return site;
    }

    @Override
    public String realmGet$sobre_mim() {
        return sobre_mim;
    }

    @Override
    public String realmGet$telefone() {
        return telefone;
    }

    @Override
    public String realmGet$ultima_visita() {
        return ultima_visita;
    }

    /**
     * Each realmSet$ method assigns its argument to the backing field with no conversion, so null
     * strings are stored as null.
     */
    @Override
    public void realmSet$apelido(String apelido) {
        this.apelido = apelido;
    }

    @Override
    public void realmSet$celular(String celular) {
        this.celular = celular;
    }

    @Override
    public void realmSet$celular_validado(int celular_validado) {
        this.celular_validado = celular_validado;
    }

    @Override
    public void realmSet$cpf(String cpf) {
        this.cpf = cpf;
    }

    @Override
    public void realmSet$data_cadastro(String data_cadastro) {
        this.data_cadastro = data_cadastro;
    }

    @Override
    public void realmSet$data_nascimento(String data_nascimento) {
        this.data_nascimento = data_nascimento;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$email_validado(int email_validado) {
        this.email_validado = email_validado;
    }

    @Override
    public void realmSet$foto_perfil(String foto_perfil) {
        this.foto_perfil = foto_perfil;
    }

    @Override
    public void realmSet$id_facebook(String id_facebook) {
        this.id_facebook = id_facebook;
    }

    @Override
    public void realmSet$id_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }

    @Override
    public void realmSet$idioma(String idioma) {
        this.idioma = idioma;
    }

    @Override
    public void realmSet$is_app(int is_app) {
        this.is_app = is_app;
    }

    @Override
    public void realmSet$is_promotor(int is_promotor) {
        this.is_promotor = is_promotor;
    }

    @Override
    public void realmSet$link_usuario(String link_usuario) {
        this.link_usuario = link_usuario;
    }

    @Override
    public void realmSet$nome(String nome) {
        this.nome = nome;
    }

    @Override
    public void realmSet$pontos(int pontos) {
        this.pontos = pontos;
    }

    @Override
    public void realmSet$sexo(String sexo) {
        this.sexo = sexo;
    }

    @Override
    public void realmSet$site(String site) {
        this.site = site;
    }

    @Override
    public void realmSet$sobre_mim(String sobre_mim) {
        this.sobre_mim = sobre_mim;
    }

    @Override
    public void realmSet$telefone(String telefone) {
        this.telefone = telefone;
    }

    @Override
    public void realmSet$ultima_visita(String ultima_visita) {
        this.ultima_visita = ultima_visita;
    }
}
