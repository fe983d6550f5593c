/*
 * Replacement of the app's web back end, which is a service of its own that cannot be had here. It
 * answers every script the app calls, with the shapes the app reads, computed from the state it
 * holds; that state is loaded from seed.json beside this folder and every call that changes
 * something changes what later calls read. It listens on 127.0.0.1 and accepts proxy-form request
 * lines, so the app's hard-coded hosts reach it through the JVM's http.proxyHost/http.proxyPort.
 * Start it alone with: mvn -q test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=backend.ReplacementServer [-Dexec.args=PORT]
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReplacementServer {

    /** A 1x1 grey PNG: the placeholder image served for every image path nobody uploaded. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mOor68HAAKDAYDLxgzkAAAAAElFTkSuQmCC");

    private final JsonObject db;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final HttpServer http;

    public ReplacementServer(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
        db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement back end on 127.0.0.1:" + server.port() + " (seed: stubs/server/seed.json)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The state the server holds now, for reading what a call changed. */
    public synchronized JsonObject state() {
        return db;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        String reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Map<String, String> p = new HashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), p);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), p);
                parseQuery(exchange.getRequestURI().getRawQuery(), p);
            }
            synchronized (this) {
                if (path.endsWith(".php")) {
                    reply = script(path.substring(path.lastIndexOf('/') + 1), p);
                } else if (path.startsWith("/v1/cep/")) {
                    JsonObject cep = cep(path.substring(8));
                    reply = cep != null ? cep.toString() : null;
                    if (cep == null) status = 404;
                } else if (path.endsWith("/geocode/json")) {
                    reply = geocode(p.get("address"));
                } else {
                    byte[] image = uploads.getOrDefault(path, PLACEHOLDER);
                    send(exchange, 200, "image/png", image);
                    return;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = "[{\"erro\":\"" + e + "\"}]";
        }
        send(exchange, status, type, reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Form fields go into p; a file part is kept under p's "file" as its stored path. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> p) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            int nameAt = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
            if (headers.contains("filename=")) {
                String stored = "/img/uploads/" + (uploads.size() + 1) + ".png";
                uploads.put(stored, value.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name, stored);
            } else {
                p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- helpers over the state

    private JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    private JsonObject first(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    private static int num(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
    }

    private static String hoje() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String agora() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    private static String erro(String mensagem) {
        JsonObject o = new JsonObject();
        o.addProperty("erro", mensagem);
        return array(o);
    }

    private static String sucesso(Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Boolean) o.addProperty("sucesso", (Boolean) value);
        else if (value instanceof Number) o.addProperty("sucesso", (Number) value);
        else o.addProperty("sucesso", String.valueOf(value));
        return array(o);
    }

    private static String array(JsonElement... elements) {
        JsonArray a = new JsonArray();
        for (JsonElement e : elements) a.add(e);
        return a.toString();
    }

    private static String list(List<JsonObject> rows, String none) {
        if (rows.isEmpty()) return erro(none);
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        return a.toString();
    }

    /** The user without the password. */
    private JsonObject pessoa(int idUsuario) {
        JsonObject user = first("usuarios", "id_usuario", idUsuario);
        if (user == null) return null;
        JsonObject copy = user.deepCopy();
        copy.remove("senha");
        return copy;
    }

    private JsonObject estabelecimento(Map<String, String> p) {
        String id = p.containsKey("id_estabelecimento") ? p.get("id_estabelecimento") : p.get("id_Estabelecimento");
        JsonObject e = first("estabelecimentos", "id_estabelecimento", id);
        if (e == null) throw new IllegalArgumentException("Estabelecimento não encontrado: " + id);
        return e;
    }

    private static int id(JsonObject o) {
        return o.get("id_estabelecimento").getAsInt();
    }

    // ---------------------------------------------------------------- the scripts

    private String script(String name, Map<String, String> p) {
        switch (name) {
            case "wLogin.php": return login(p);
            case "wGetEstabelecimentosUsuario.php": return estabelecimentosUsuario(p);
            case "wLogOffAtendimento.php": {
                JsonObject logoff = new JsonObject();
                logoff.addProperty("id_estabelecimento", num(p, "id_estabelecimento"));
                logoff.addProperty("id_usuario", num(p, "id_usuario"));
                logoff.addProperty("data", agora());
                table("logoffs").add(logoff);
                return sucesso(true);
            }
            case "wGetMenuEstabelecimento.php": return menu(p);
            case "wComandaConsultaCaixaAberto.php": return caixaAberto(p);
            case "wGetHorariosAdmin.php": return arrayOf(where("horarios", "id_estabelecimento", id(estabelecimento(p))));
            case "wSetEstabelecimentoHorariosAdmin.php": return salvaHorarios(p);
            case "wComandaAbreCaixa.php": return abreCaixa(p);
            case "wComandaFechaCaixa.php": return fechaCaixa(p);
            case "wGetClienteQRCode.php": {
                JsonObject link = new JsonObject();
                link.addProperty("link_estabelecimento", "http://webserv.app.example/estabelecimento/" + id(estabelecimento(p)));
                return array(link);
            }
            case "wGetPessoas.php": {
                JsonObject user = first("usuarios", "celular", p.get("celular_cliente"));
                if (user == null) return erro("Cliente não cadastrado");
                JsonObject o = new JsonObject();
                o.addProperty("id_usuario", user.get("id_usuario").getAsInt());
                return array(o);
            }
            case "wComandaAbreConta.php": return abreConta(p);
            case "wComandaConsultaAbertas.php": return comandasAbertas(p);
            case "wComandaPinduraLista.php": return pinduras(p);
            case "wComandaConsultaDisplay.php": return alertas(p);
            case "wComandaPedidosPendentes.php": return pedidosMesa(p);
            case "wComandaAlteraStatusProduto.php": return alteraStatusProduto(p);
            case "wComandaLancamentos.php": return lancamentosDaComanda(p);
            case "wComandaFechaConta.php": return fechaConta(p);
            case "wPedidoEstabelecimentoListaTodos.php": return pedidosEntrega(p);
            case "wPedidoEstabelecimentoStatus.php": return statusPedido(p);
            case "wEditarEstabelecimentoConfig.php": {
                JsonObject e = estabelecimento(p);
                e.addProperty("latitude", Double.parseDouble(p.get("latitude")));
                e.addProperty("longitude", Double.parseDouble(p.get("longitude")));
                return sucesso(true);
            }
            case "wPerguntaGet.php": return list(rows("perguntas"), "Nenhuma pergunta cadastrada");
            case "wPerguntaEstabelecimentoGet.php": return perguntasEstabelecimento(p);
            case "wPerguntaEstabelecimentoAdiciona.php": return adicionaPergunta(p);
            case "wPerguntaEstabelecimentoExcluir.php": {
                int idEst = id(estabelecimento(p));
                boolean removida = table("perguntas_estabelecimento").remove(link(idEst, num(p, "id_pergunta")));
                return removida ? sucesso(true) : erro("Pergunta não vinculada ao estabelecimento");
            }
            case "wGetCategorias.php": return table("categorias").toString();
            case "wGetEstabelecimentoSubcategoria.php": return subcategorias(p);
            case "wEstabelecimentoCadastrarSubcategoria.php": return cadastraSubcategoria(p);
            case "wEstabelecimentoDeletarSubcategoria.php": {
                JsonArray subs = estabelecimento(p).getAsJsonArray("subcategorias");
                JsonObject o = new JsonObject();
                o.addProperty("sucesso", subs.remove(new com.google.gson.JsonPrimitive(num(p, "id_subcategoria"))));
                return o.toString();
            }
            case "wGetEstabelecimentoAdministrador.php": return equipe(p, "admin", "quantidade_admin", "Nenhum administrador cadastrado");
            case "wCadastrarAdministrador.php": return cadastraAdministrador(p);
            case "wDeleteAdministrador.php": return removeEquipe(p, "admin", false);
            case "wGetEstabelecimentoFuncionario.php": return equipe(p, funcao(p), "quantidade_funcionarios", "Nenhum funcionário cadastrado");
            case "wCadastrarFuncionario.php": return cadastraFuncionario(p);
            case "wDeleteFuncionario.php": return removeEquipe(p, funcao(p), true);
            case "wGetClientesEstabelecimento.php": return clientes(p);
            case "wEditarEstabelecimento.php": return editaEstabelecimento(p);
            case "wGetEstabelecimentosSede.php": {
                List<JsonObject> sedes = new ArrayList<>();
                for (JsonObject e : where("estabelecimentos", "id_dono", p.get("id_Dono"))) {
                    JsonObject sede = new JsonObject();
                    sede.addProperty("id_estabelecimento", id(e));
                    sede.addProperty("estabelecimento", str(e, "estabelecimento"));
                    sedes.add(sede);
                }
                JsonArray a = new JsonArray();
                sedes.forEach(a::add);
                return a.toString();
            }
            case "wPostUploadFotoLogoEstabelecimento.php": {
                estabelecimento(p).addProperty("img", p.get("file"));
                return sucesso(true);
            }
            case "wGrupoGetProdutos.php": return arrayOf(where("grupos", "id_estabelecimento", id(estabelecimento(p))));
            case "wGrupoAddProdutos.php": {
                JsonObject grupo = new JsonObject();
                grupo.addProperty("id_ordem", nextId("grupos", "id_ordem"));
                grupo.addProperty("id_estabelecimento", id(estabelecimento(p)));
                grupo.addProperty("grupo", p.get("grupo"));
                table("grupos").add(grupo);
                return sucesso(true);
            }
            case "wGrupoEditarProdutos.php": {
                JsonObject grupo = first("grupos", "id_ordem", num(p, "id_ordem"));
                if (grupo == null || grupo.get("id_estabelecimento").getAsInt() != id(estabelecimento(p))) return erro("Grupo não encontrado");
                grupo.addProperty("grupo", p.get("grupo"));
                return sucesso(true);
            }
            case "wGetFotosAdmin.php": return list(where("fotos", "id_estabelecimento", id(estabelecimento(p))), "Nenhuma foto cadastrada");
            case "wEstabelecimentoEnviarFoto.php": {
                JsonObject foto = new JsonObject();
                foto.addProperty("id_foto", nextId("fotos", "id_foto"));
                foto.addProperty("id_estabelecimento", id(estabelecimento(p)));
                foto.addProperty("img", p.get("file"));
                foto.addProperty("is_autorizada", false);
                table("fotos").add(foto);
                return sucesso(true);
            }
            case "wEstabelecimentoConfirmarFoto.php": {
                JsonObject foto = doEstabelecimento("fotos", "id_foto", p);
                if (foto == null) return erro("Foto não encontrada");
                foto.addProperty("is_autorizada", true);
                return sucesso(1);
            }
            case "wEstabelecimentoExcluirFoto.php": {
                JsonObject foto = doEstabelecimento("fotos", "id_foto", p);
                return foto != null && table("fotos").remove(foto) ? sucesso(true) : erro("Foto não encontrada");
            }
            case "wGetOpinioesAdmin.php": return opinioes(p);
            case "wEstabelecimentoOpiniaoConfirmar.php": {
                JsonObject opiniao = doEstabelecimento("opinioes", "id_opiniao", p);
                if (opiniao == null) return erro("Opinião não encontrada");
                opiniao.addProperty("is_aprovado", true);
                return sucesso(true);
            }
            case "wEstabelecimentoOpiniaoDeletar.php": {
                JsonObject opiniao = doEstabelecimento("opinioes", "id_opiniao", p);
                return opiniao != null && table("opinioes").remove(opiniao) ? sucesso(true) : erro("Opinião não encontrada");
            }
            case "wGetMensagens.php": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject m : where("mensagens", "id_estabelecimento", id(estabelecimento(p)))) {
                    JsonObject view = m.deepCopy();
                    JsonObject remetente = pessoa(m.get("enviada_por").getAsInt());
                    view.addProperty("nome", str(remetente, "nome"));
                    view.addProperty("foto_perfil", str(remetente, "foto_perfil"));
                    rows.add(view);
                }
                return list(rows, "Nenhuma mensagem");
            }
            case "wContato.php": {
                JsonObject contato = new JsonObject();
                for (Map.Entry<String, String> e : p.entrySet()) contato.addProperty(e.getKey(), e.getValue());
                table("contatos").add(contato);
                return sucesso(true);
            }
            default:
                return erro("Script desconhecido: " + name);
        }
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private static String arrayOf(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a.toString();
    }

    /** The row of that table with the id in p, when it belongs to p's establishment. */
    private JsonObject doEstabelecimento(String table, String field, Map<String, String> p) {
        JsonObject row = first(table, field, num(p, field));
        return row != null && row.get("id_estabelecimento").getAsInt() == id(estabelecimento(p)) ? row : null;
    }

    private String login(Map<String, String> p) {
        JsonObject user = first("usuarios", "celular", p.get("celular"));
        if (user == null || !str(user, "senha").equals(p.get("senha"))) return erro("Celular ou senha inválidos");
        return array(pessoa(user.get("id_usuario").getAsInt()));
    }

    private String estabelecimentosUsuario(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject funcao : where("funcoes", "id_usuario", num(p, "id_usuario"))) {
            JsonObject e = first("estabelecimentos", "id_estabelecimento", funcao.get("id_estabelecimento").getAsInt()).deepCopy();
            e.remove("subcategorias");
            e.addProperty("id_funcao", funcao.get("id_funcao").getAsInt());
            e.addProperty("funcao", str(funcao, "funcao"));
            rows.add(e);
        }
        return list(rows, "Nenhum estabelecimento vinculado a este usuário");
    }

    private String menu(Map<String, String> p) {
        List<JsonObject> produtos = where("produtos", "id_estabelecimento", id(estabelecimento(p)));
        if (produtos.isEmpty()) return erro("Nenhum produto cadastrado");
        JsonObject itens = new JsonObject();
        itens.addProperty("quantidade_produtos", produtos.size());
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(itens);
        o.add("itens", a);
        JsonArray lista = new JsonArray();
        for (JsonObject produto : produtos) {
            JsonObject item = produto.deepCopy();
            item.add("grupo", first("grupos", "id_ordem", produto.get("id_ordem")).get("grupo"));
            lista.add(item);
        }
        o.add("produtos", lista);
        return array(o);
    }

    // ---------------------------------------------------------------- cash register and tabs

    private String caixaAberto(Map<String, String> p) {
        JsonObject o = new JsonObject();
        o.addProperty("mensagem", estabelecimento(p).get("caixa_aberto").getAsBoolean() ? "Caixa aberto" : "DESEJA Abrir o CAIXA?");
        return array(o);
    }

    private String abreCaixa(Map<String, String> p) {
        JsonObject e = estabelecimento(p);
        if (e.get("caixa_aberto").getAsBoolean()) return erro("O caixa já está aberto");
        e.addProperty("caixa_aberto", true);
        e.addProperty("caixa_aberto_por", num(p, "id_usuario"));
        e.addProperty("caixa_horario", p.get("semana") + " " + p.get("semana_inicio") + "-" + p.get("semana_fimN"));
        return sucesso("Caixa aberto com sucesso");
    }

    /** The tab's amount: quantity times price of each item that was not refused ("C"). */
    private double total(JsonObject comanda) {
        double total = 0;
        for (JsonObject l : where("lancamentos", "id_controle", comanda.get("id_controle").getAsInt())) {
            if (!"C".equals(str(l, "status_produto"))) {
                total += l.get("quantidade").getAsInt() * produto(l).get("valor").getAsDouble();
            }
        }
        return total;
    }

    private JsonObject produto(JsonObject lancamento) {
        return first("produtos", "id_produto", lancamento.get("id_produto").getAsInt());
    }

    private List<JsonObject> comandas(int idEstabelecimento, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where("comandas", "id_estabelecimento", idEstabelecimento)) {
            if (status.equals(str(c, "status_comanda"))) rows.add(c);
        }
        rows.sort((a, b) -> a.get("id_comanda").getAsInt() - b.get("id_comanda").getAsInt());
        return rows;
    }

    /** A tab as the lists read it: its client's name and mobile, the employee and the amount. */
    private JsonObject comandaView(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject cliente = pessoa(c.get("id_usuario").getAsInt());
        JsonObject funcionario = pessoa(c.get("id_funcionario").getAsInt());
        o.add("nome", cliente != null ? cliente.get("nome") : JsonNull.INSTANCE);
        o.add("celular", cliente != null ? cliente.get("celular") : JsonNull.INSTANCE);
        o.addProperty("func", funcionario != null ? str(funcionario, "apelido") : "");
        o.addProperty("valortotal", total(c));
        return o;
    }

    private String fechaCaixa(Map<String, String> p) {
        JsonObject e = estabelecimento(p);
        if (!e.get("caixa_aberto").getAsBoolean()) return erro("O caixa já está fechado");
        JsonArray lancamentos = new JsonArray();
        double soma = 0;
        for (JsonObject c : comandas(id(e), "F")) {
            if (c.has("caixa_fechado")) continue;
            double valor = total(c);
            soma += valor;
            lancamentos.add(linha("Mesa " + c.get("id_comanda").getAsInt(), valor));
        }
        lancamentos.add(linha("Total", soma));
        int abertas = comandas(id(e), "A").size();
        JsonObject status = new JsonObject();
        status.addProperty("statusCaixa", abertas == 0);
        if (abertas == 0) {
            status.addProperty("mensagem", "Caixa fechado");
            e.addProperty("caixa_aberto", false);
            for (JsonObject c : comandas(id(e), "F")) c.addProperty("caixa_fechado", true);
        } else {
            status.addProperty("mensagem", abertas + " comanda(s) aberta(s): feche-as antes de fechar o caixa");
        }
        JsonObject o = new JsonObject();
        o.add("lancamentos", lancamentos);
        o.add("statusDoCaixa", status);
        return array(o);
    }

    private static JsonObject linha(String descricao, double valor) {
        JsonObject l = new JsonObject();
        l.addProperty("descricao", descricao);
        l.addProperty("valor", String.format(Locale.US, "%.2f", valor));
        return l;
    }

    private String abreConta(Map<String, String> p) {
        int idEst = id(estabelecimento(p));
        int mesa = num(p, "id_comanda");
        for (JsonObject c : comandas(idEst, "A")) {
            if (c.get("id_comanda").getAsInt() == mesa) return erro("A mesa " + mesa + " já tem uma comanda aberta");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id_controle", nextId("comandas", "id_controle"));
        c.addProperty("id_comanda", mesa);
        c.addProperty("id_estabelecimento", idEst);
        c.addProperty("id_usuario", num(p, "id_cliente"));
        c.addProperty("id_funcionario", num(p, "id_usuario"));
        c.addProperty("data_controle", agora());
        c.addProperty("status_comanda", "A");
        table("comandas").add(c);
        JsonObject o = new JsonObject();
        o.addProperty("id_controle", c.get("id_controle").getAsInt());
        return array(o);
    }

    private String comandasAbertas(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comandas(id(estabelecimento(p)), "A")) rows.add(comandaView(c));
        return list(rows, "Nenhuma comanda aberta");
    }

    private String pinduras(Map<String, String> p) {
        JsonArray pindura = new JsonArray();
        for (JsonObject c : comandas(id(estabelecimento(p)), "P")) pindura.add(comandaView(c));
        if (pindura.size() == 0) return erro("Nenhuma pindura pendente");
        JsonObject o = new JsonObject();
        o.add("pindura", pindura);
        return array(o);
    }

    private JsonObject lancamentoView(JsonObject l) {
        JsonObject c = first("comandas", "id_controle", l.get("id_controle").getAsInt());
        JsonObject o = l.deepCopy();
        o.addProperty("id_estabelecimento", c.get("id_estabelecimento").getAsInt());
        o.addProperty("id_comanda", c.get("id_comanda").getAsInt());
        o.addProperty("user_Caixa", c.get("id_funcionario").getAsInt());
        o.addProperty("data_controle", str(c, "data_controle"));
        o.addProperty("status_comanda", str(c, "status_comanda"));
        o.addProperty("produto", str(produto(l), "produto"));
        o.addProperty("valor", produto(l).get("valor").getAsDouble());
        JsonObject cliente = pessoa(c.get("id_usuario").getAsInt());
        o.add("nome", cliente != null ? cliente.get("nome") : JsonNull.INSTANCE);
        return o;
    }

    private String alertas(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comandas(id(estabelecimento(p)), "A")) {
            int aguardando = 0;
            for (JsonObject l : where("lancamentos", "id_controle", c.get("id_controle").getAsInt())) {
                if ("P".equals(str(l, "status_produto"))) aguardando++;
            }
            if (aguardando > 0) {
                JsonObject view = comandaView(c);
                view.addProperty("mensagem", aguardando + " pedido(s) aguardando");
                rows.add(view);
            }
        }
        return list(rows, "Nenhum alerta");
    }

    /** Table orders of the open tabs: "P" pending, "E" delivered, "T" all; sorted by table. */
    private String pedidosMesa(Map<String, String> p) {
        String status = p.get("status_produto");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comandas(id(estabelecimento(p)), "A")) {
            for (JsonObject l : where("lancamentos", "id_controle", c.get("id_controle").getAsInt())) {
                if ("T".equals(status) || status.equals(str(l, "status_produto"))) rows.add(lancamentoView(l));
            }
        }
        return list(rows, "Nenhum pedido");
    }

    /** Accepting ("A") and refusing ("C") take a pending order; delivering ("E") an accepted one. */
    private String alteraStatusProduto(Map<String, String> p) {
        JsonObject l = first("lancamentos", "id_lancamento", num(p, "id_lancamento"));
        if (l == null || l.get("id_controle").getAsInt() != num(p, "id_controle")) return erro("Pedido não encontrado");
        String atual = str(l, "status_produto");
        String novo = p.get("status_produto");
        boolean permitido = ("A".equals(novo) || "C".equals(novo)) ? "P".equals(atual) : "E".equals(novo) && "A".equals(atual);
        if (!permitido) return erro("O pedido não pode passar de " + atual + " para " + novo);
        l.addProperty("status_produto", novo);
        return sucesso(true);
    }

    private String lancamentosDaComanda(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : where("lancamentos", "id_controle", num(p, "id_controle"))) rows.add(lancamentoView(l));
        return list(rows, "Nenhum lançamento nesta comanda");
    }

    /** "F" closes an open or hung tab as paid; "P" hangs an open tab on credit. */
    private String fechaConta(Map<String, String> p) {
        JsonObject c = first("comandas", "id_controle", num(p, "id_controle"));
        if (c == null || c.get("id_estabelecimento").getAsInt() != id(estabelecimento(p))) return erro("Comanda não encontrada");
        String status = str(c, "status_comanda");
        String acao = p.get("acao");
        if ("F".equals(acao) && ("A".equals(status) || "P".equals(status))) {
            c.addProperty("status_comanda", "F");
            c.addProperty("fechada_por", num(p, "id_usuario"));
        } else if ("P".equals(acao) && "A".equals(status)) {
            c.addProperty("status_comanda", "P");
            c.addProperty("pindurada_por", num(p, "id_usuario"));
        } else {
            return erro("A comanda não pode ser " + ("P".equals(acao) ? "pindurada" : "fechada"));
        }
        return sucesso(true);
    }

    // ---------------------------------------------------------------- delivery orders

    private static final Map<String, String> NOME_STATUS = Map.of("E", "Aguardando", "B", "Aprovado", "R", "Reprovado", "F", "Entregue");

    /** Without data_controle the orders still to deliver; with it those delivered or refused that day. */
    private String pedidosEntrega(Map<String, String> p) {
        String data = p.get("data_controle");
        JsonArray enderecos = new JsonArray(), produtos = new JsonArray(), saldos = new JsonArray();
        for (JsonObject pedido : where("pedidos", "id_estabelecimento", id(estabelecimento(p)))) {
            String status = str(pedido, "status_pedido");
            boolean concluido = "F".equals(status) || "R".equals(status);
            if (data == null ? concluido : !(concluido && data.equals(str(pedido, "data_status")))) continue;
            int idPedido = pedido.get("id_pedido").getAsInt();
            JsonObject cliente = pessoa(pedido.get("id_usuario").getAsInt());
            JsonObject endereco = pedido.getAsJsonObject("endereco").deepCopy();
            endereco.addProperty("idPedido", idPedido);
            endereco.addProperty("statusPedido", status);
            endereco.addProperty("nome", str(cliente, "nome"));
            endereco.addProperty("fotoPerfil", str(cliente, "foto_perfil"));
            enderecos.add(endereco);
            double bruto = 0;
            for (JsonElement e : pedido.getAsJsonArray("produtos")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject produto = produto(item);
                item.addProperty("id_pedido", idPedido);
                item.addProperty("produto", str(produto, "produto"));
                item.addProperty("valor", produto.get("valor").getAsDouble());
                item.addProperty("id_estabelecimento", pedido.get("id_estabelecimento").getAsInt());
                item.addProperty("id_usuario", pedido.get("id_usuario").getAsInt());
                item.addProperty("data_controle", str(pedido, "data_status"));
                item.addProperty("status_pedido", status);
                item.addProperty("nome_status", NOME_STATUS.get(status));
                bruto += item.get("quantidade").getAsInt() * produto.get("valor").getAsDouble();
                produtos.add(item);
            }
            JsonObject saldo = new JsonObject();
            saldo.addProperty("id_pedido", idPedido);
            saldo.addProperty("valorbruto", bruto);
            saldo.addProperty("taxas", pedido.get("taxas").getAsDouble());
            saldo.addProperty("desconto", pedido.get("desconto").getAsDouble());
            saldo.addProperty("valortotal", bruto + pedido.get("taxas").getAsDouble() - pedido.get("desconto").getAsDouble());
            saldos.add(saldo);
        }
        if (saldos.size() == 0) return erro("Nenhum pedido");
        JsonObject o = new JsonObject();
        o.add("endereco", enderecos);
        o.add("pedidos", produtos);
        o.add("saldo", saldos);
        return array(o);
    }

    /** "B" approves and "R" refuses a waiting order, "F" delivers an approved one, "H" calls its customer. */
    private String statusPedido(Map<String, String> p) {
        JsonObject pedido = doEstabelecimento("pedidos", "id_pedido", p);
        if (pedido == null) return erro("Pedido não encontrado");
        String atual = str(pedido, "status_pedido");
        String novo = p.get("status_pedido");
        boolean permitido = ("B".equals(novo) || "R".equals(novo)) ? "E".equals(atual) : ("F".equals(novo) || "H".equals(novo)) && "B".equals(atual);
        if (!permitido) return erro("O pedido não pode passar de " + NOME_STATUS.get(atual) + " para " + novo);
        JsonObject mensagem = new JsonObject();
        mensagem.addProperty("status_pedido", novo);
        mensagem.addProperty("mensagem", p.get("mensagem"));
        mensagem.addProperty("id_usuario", num(p, "id_usuario"));
        if (!pedido.has("mensagens")) pedido.add("mensagens", new JsonArray());
        pedido.getAsJsonArray("mensagens").add(mensagem);
        if (!"H".equals(novo)) {
            pedido.addProperty("status_pedido", novo);
            pedido.addProperty("data_status", hoje());
        }
        return sucesso(true);
    }

    // ---------------------------------------------------------------- hours, questions, categories

    private String salvaHorarios(Map<String, String> p) {
        int idEst = id(estabelecimento(p));
        JsonObject h = first("horarios", "id_estabelecimento", idEst);
        if (h == null) {
            h = new JsonObject();
            h.addProperty("id_estabelecimento", idEst);
            table("horarios").add(h);
        }
        for (String dia : new String[]{"segunda", "terca", "quarta", "quinta", "sexta", "sabado", "domingo"}) {
            boolean aberto = "1".equals(p.get(dia));
            h.addProperty(dia, aberto ? 1 : 0);
            for (String campo : new String[]{"_inicio", "_fim", "_inicioT", "_fimT", "_inicioN", "_fimN"}) {
                if (aberto) h.addProperty(dia + campo, p.get(dia + campo));
                else h.add(dia + campo, JsonNull.INSTANCE);
            }
        }
        return sucesso("true");
    }

    private JsonObject link(int idEstabelecimento, int idPergunta) {
        JsonObject o = new JsonObject();
        o.addProperty("id_estabelecimento", idEstabelecimento);
        o.addProperty("id_pergunta", idPergunta);
        return o;
    }

    private String perguntasEstabelecimento(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : where("perguntas_estabelecimento", "id_estabelecimento", id(estabelecimento(p)))) {
            JsonObject o = new JsonObject();
            o.addProperty("id_pergunta", l.get("id_pergunta").getAsInt());
            rows.add(o);
        }
        return list(rows, "Nenhuma pergunta vinculada ao estabelecimento");
    }

    private String adicionaPergunta(Map<String, String> p) {
        JsonObject l = link(id(estabelecimento(p)), num(p, "id_pergunta"));
        if (first("perguntas", "id_pergunta", num(p, "id_pergunta")) == null) return erro("Pergunta não encontrada");
        if (table("perguntas_estabelecimento").contains(l)) return erro("Pergunta já vinculada");
        table("perguntas_estabelecimento").add(l);
        return sucesso(true);
    }

    private JsonObject subcategoria(int idSubcategoria) {
        for (JsonElement c : table("categorias")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("lstSubCategoria")) {
                if (s.getAsJsonObject().get("id_subcategoria").getAsInt() == idSubcategoria) return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject planos(String campo, int valor) {
        JsonObject planos = new JsonObject();
        JsonObject o = new JsonObject();
        planos.addProperty(campo, valor);
        o.add("planos", planos);
        return o;
    }

    private String subcategorias(Map<String, String> p) {
        JsonObject e = estabelecimento(p);
        JsonObject head = planos("quantidade_subcategorias", e.get("quantidade_subcategorias").getAsInt());
        JsonArray a = new JsonArray();
        a.add(head);
        for (JsonElement id : e.getAsJsonArray("subcategorias")) a.add(subcategoria(id.getAsInt()));
        if (a.size() == 1) head.addProperty("erro", "Nenhuma subcategoria cadastrada");
        return a.toString();
    }

    private String cadastraSubcategoria(Map<String, String> p) {
        JsonObject e = estabelecimento(p);
        JsonArray subs = e.getAsJsonArray("subcategorias");
        int id = num(p, "id_subcategoria");
        if (subcategoria(id) == null) return erro("Subcategoria não encontrada");
        if (subs.contains(new com.google.gson.JsonPrimitive(id))) return erro("Subcategoria já cadastrada");
        if (subs.size() >= e.get("quantidade_subcategorias").getAsInt()) return erro("Limite de subcategorias do plano atingido");
        subs.add(id);
        return sucesso(true);
    }

    // ---------------------------------------------------------------- people

    /** Staff screens without a role show the sellers. */
    private static String funcao(Map<String, String> p) {
        return p.getOrDefault("funcao", "vendedor");
    }

    private List<JsonObject> pessoasComFuncao(int idEstabelecimento, String funcao) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : where("funcoes", "id_estabelecimento", idEstabelecimento)) {
            if (funcao.equals(str(f, "funcao"))) rows.add(pessoa(f.get("id_usuario").getAsInt()));
        }
        return rows;
    }

    /** [{"planos":{...}}, people...]; with nobody, the erro comes as the second element. */
    private String equipe(Map<String, String> p, String funcao, String limite, String nenhum) {
        JsonObject e = estabelecimento(p);
        JsonArray a = new JsonArray();
        a.add(planos(limite, e.get(limite).getAsInt()));
        for (JsonObject pessoa : pessoasComFuncao(id(e), funcao)) a.add(pessoa);
        if (a.size() == 1) a.add(JsonParser.parseString(erro(nenhum)).getAsJsonArray().get(0));
        return a.toString();
    }

    /** Gives a user found by mobile a role, within the plan's limit; null when done, else the error. */
    private String daFuncao(JsonObject e, String celular, String funcao, String limite) {
        JsonObject user = first("usuarios", "celular", celular);
        if (user == null) return "Nenhum usuário com o celular informado";
        int idUsuario = user.get("id_usuario").getAsInt();
        for (JsonObject f : where("funcoes", "id_estabelecimento", id(e))) {
            if (f.get("id_usuario").getAsInt() == idUsuario && funcao.equals(str(f, "funcao"))) return "Usuário já cadastrado";
        }
        if (pessoasComFuncao(id(e), funcao).size() >= e.get(limite).getAsInt()) return "Limite do plano atingido";
        JsonObject f = new JsonObject();
        f.addProperty("id_funcao", nextId("funcoes", "id_funcao"));
        f.addProperty("id_usuario", idUsuario);
        f.addProperty("id_estabelecimento", id(e));
        f.addProperty("funcao", funcao);
        table("funcoes").add(f);
        return null;
    }

    private String cadastraAdministrador(Map<String, String> p) {
        String erro = daFuncao(estabelecimento(p), p.get("celular"), "admin", "quantidade_admin");
        JsonObject resultado = new JsonObject();
        resultado.addProperty("sucesso", erro == null);
        JsonObject head = new JsonObject();
        if (erro != null) head.addProperty("erro", erro);
        return array(head, resultado);
    }

    private String cadastraFuncionario(Map<String, String> p) {
        String erro = daFuncao(estabelecimento(p), p.get("celular"), funcao(p), "quantidade_funcionarios");
        if (erro != null) return erro(erro);
        JsonObject o = new JsonObject();
        o.addProperty("id_usuario", first("usuarios", "celular", p.get("celular")).get("id_usuario").getAsInt());
        return array(o);
    }

    private String removeEquipe(Map<String, String> p, String funcao, boolean objetoUnico) {
        int idEst = id(estabelecimento(p));
        JsonObject removida = null;
        for (JsonObject f : where("funcoes", "id_usuario", num(p, "id_usuario"))) {
            if (f.get("id_estabelecimento").getAsInt() == idEst && funcao.equals(str(f, "funcao"))) removida = f;
        }
        if (removida != null) table("funcoes").remove(removida);
        JsonObject o = new JsonObject();
        o.addProperty("sucesso", removida != null);
        return objetoUnico ? o.toString() : array(o);
    }

    private String clientes(Map<String, String> p) {
        int idEst = id(estabelecimento(p));
        List<Integer> ids = new ArrayList<>();
        for (JsonObject c : where("comandas", "id_estabelecimento", idEst)) ids.add(c.get("id_usuario").getAsInt());
        for (JsonObject o : where("pedidos", "id_estabelecimento", idEst)) ids.add(o.get("id_usuario").getAsInt());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : rows("usuarios")) {
            if (ids.contains(user.get("id_usuario").getAsInt())) rows.add(pessoa(user.get("id_usuario").getAsInt()));
        }
        return list(rows, "Nenhum cliente");
    }

    private String opinioes(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : where("opinioes", "id_estabelecimento", id(estabelecimento(p)))) {
            JsonObject view = pessoa(o.get("id_usuario").getAsInt());
            for (Map.Entry<String, JsonElement> e : o.entrySet()) view.add(e.getKey(), e.getValue());
            rows.add(view);
        }
        return list(rows, "Nenhuma opinião");
    }

    private String editaEstabelecimento(Map<String, String> p) {
        JsonObject e = estabelecimento(p);
        for (String campo : new String[]{"estabelecimento", "cnpj", "cep", "estado", "cidade", "bairro", "endereco", "numero",
                "complemento", "telefone", "celularSMS", "descricao"}) {
            e.addProperty(campo, p.get(campo));
        }
        e.addProperty("id_categoria", num(p, "id_categoria"));
        e.addProperty("is_estabelecimento", num(p, "is_estabelecimento"));
        e.addProperty("id_sede", num(p, "id_sede"));
        e.addProperty("latitude", Double.parseDouble(p.get("latitude")));
        e.addProperty("longitude", Double.parseDouble(p.get("longitude")));
        return sucesso("true");
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject cep(String cep) {
        JsonObject row = first("ceps", "cep", cep.replaceAll("[^0-9]", ""));
        if (row == null) return null;
        JsonObject o = new JsonObject();
        for (String campo : new String[]{"logradouro", "bairro", "cidade", "estado"}) o.add(campo, row.get(campo));
        return o;
    }

    /** The coordinates of the address table's street named first in "street,number,city". */
    private String geocode(String address) {
        // Unlike the Google Geocoding API whose /geocode/json path this answers, the reply has no
        // status field, and each result carries only geometry.location, found by matching the
        // street name alone.
        JsonArray results = new JsonArray();
        String street = address == null ? "" : address.split(",")[0].trim();
        for (JsonObject row : rows("ceps")) {
            if (str(row, "logradouro").equalsIgnoreCase(street)) {
                JsonObject location = new JsonObject();
                location.add("lat", row.get("lat"));
                location.add("lng", row.get("lng"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.add("geometry", geometry);
                results.add(result);
            }
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        return o.toString();
    }
}
