/*
 * Maps the Pergunta model onto a Realm table named "class_Pergunta", where each of the seven
 * fields is one column. Getters and setters read and write the current row held in a ProxyState,
 * after checking that the owning Realm is still valid. initTable creates the table and
 * validateTable checks an existing file, building the PerguntaColumnInfo that every accessor uses
 * to find its column. The static helpers import objects from JSON, copy or update unmanaged
 * objects into a Realm, and make detached copies. equals and hashCode identify a proxy by Realm
 * path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.Pergunta;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PerguntaRealmProxy extends Pergunta
    implements RealmObjectProxy, PerguntaRealmProxyInterface {

    /**
     * Looks up each column index by name once, so the accessors can use plain numeric indexes
     * instead of searching by name on every read or write.
     */
    static final class PerguntaColumnInfo extends ColumnInfo {

        public final long id_perguntaIndex;
        public final long perguntaIndex;
        public final long img1Index;
        public final long img2Index;
        public final long img3Index;
        public final long img4Index;
        public final long nota_maxIndex;

        PerguntaColumnInfo(String path, Table table) {
            // The capacity of 7 matches the seven columns registered below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.id_perguntaIndex = getValidColumnIndex(path, table, "Pergunta", "id_pergunta");
            indicesMap.put("id_pergunta", this.id_perguntaIndex);

            this.perguntaIndex = getValidColumnIndex(path, table, "Pergunta", "pergunta");
            indicesMap.put("pergunta", this.perguntaIndex);

            this.img1Index = getValidColumnIndex(path, table, "Pergunta", "img1");
            indicesMap.put("img1", this.img1Index);

            this.img2Index = getValidColumnIndex(path, table, "Pergunta", "img2");
            indicesMap.put("img2", this.img2Index);

            this.img3Index = getValidColumnIndex(path, table, "Pergunta", "img3");
            indicesMap.put("img3", this.img3Index);

            this.img4Index = getValidColumnIndex(path, table, "Pergunta", "img4");
            indicesMap.put("img4", this.img4Index);

            this.nota_maxIndex = getValidColumnIndex(path, table, "Pergunta", "nota_max");
            indicesMap.put("nota_max", this.nota_maxIndex);

            // Registers the name-to-index map with the base ColumnInfo, so the same indexes can
            // also be looked up by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplies the column indexes for every accessor, so it must describe the same table that the
     * proxy's row belongs to.
     */
    private final PerguntaColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy reads and writes; the constructor leaves both unset, and
     * the create paths below set them before any accessor is called.
     */
    private final ProxyState proxyState;
    /**
     * Lists the field names in the same order that initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_pergunta");
        fieldNames.add("pergunta");
        fieldNames.add("img1");
        fieldNames.add("img2");
        fieldNames.add("img3");
        fieldNames.add("img4");
        fieldNames.add("nota_max");
        // Wrapped as unmodifiable, so callers of getFieldNames share one list and cannot change
        // it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means the argument must be a PerguntaColumnInfo, or construction fails with
     * ClassCastException.
     */
    PerguntaRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PerguntaColumnInfo) columnInfo;
        this.proxyState = new ProxyState(Pergunta.class, this);
    }

    /**
     * The column stores a long, and the cast keeps only its low 32 bits; the setter below writes
     * int values, so values it stores come back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$id_pergunta() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_perguntaIndex);
    }

    /**
     * The int is widened to long to match the INTEGER column; nothing here checks the primary key
     * for duplicates.
     */
    public void realmSet$id_pergunta(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_perguntaIndex, value);
    }

    public String realmGet$pergunta() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perguntaIndex);
    }

    /**
     * Null is written with setNull rather than setString; this depends on the column being
     * nullable, which initTable creates and validateTable requires.
     */
    public void realmSet$pergunta(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perguntaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perguntaIndex, value);
    }

    /**
     * Same pattern as pergunta: validity check first, then a read by the index cached in
     * columnInfo.
     */
    public String realmGet$img1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img1Index);
    }

    /**
     * A null value clears the cell and returns early, so setString only ever receives a non-null
     * string.
     */
    public void realmSet$img1(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.img1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.img1Index, value);
    }

    public String realmGet$img2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img2Index);
    }

    public void realmSet$img2(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.img2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.img2Index, value);
    }

    public String realmGet$img3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img3Index);
    }

    public void realmSet$img3(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.img3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.img3Index, value);
    }

    public String realmGet$img4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img4Index);
    }

    public void realmSet$img4(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.img4Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.img4Index, value);
    }

    /**
     * Reads through the same long-to-int cast as id_pergunta.
     */
    @SuppressWarnings("cast")
    public int realmGet$nota_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nota_maxIndex);
    }

    /**
     * Has no null branch because nota_max is a primitive int, matching the NOT_NULLABLE column
     * made in initTable.
     */
    public void realmSet$nota_max(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nota_maxIndex, value);
    }

    /**
     * Creates the table only when it is absent; an existing table is returned as it is, and
     * checking it is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Pergunta")) {
            Table table = transaction.getTable("class_Pergunta");
            // Columns are added in the order of FIELD_NAMES; only id_pergunta and nota_max are
            // NOT_NULLABLE.
            table.addColumn(RealmFieldType.INTEGER, "id_pergunta", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pergunta", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "img1", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "img2", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "img3", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "img4", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "nota_max", Table.NOT_NULLABLE);
            // The search index is added before the column becomes the primary key, because
            // validateTable later requires both on id_pergunta.
            table.addSearchIndex(table.getColumnIndex("id_pergunta"));
            table.setPrimaryKey("id_pergunta");
            return table;
        }
        return transaction.getTable("class_Pergunta");
    }

    /**
     * Checks an existing table against this model and throws RealmMigrationNeededException on the
     * first mismatch it finds. The column count is checked first, then each field for presence,
     * type and nullability. Only if every check passes is the column info returned.
     */
    public static PerguntaColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Pergunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Pergunta class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Pergunta");
        // An exact count of 7 is required, so a file with an extra column fails here even if all
        // seven expected columns are present.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        // Types are keyed by column name, so the checks below do not depend on the order of
        // columns in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability checks below need the
        // resolved indexes.
        final PerguntaColumnInfo columnInfo = new PerguntaColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id_pergunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_pergunta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_pergunta") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_pergunta' in existing Realm file.");
        }
        // Before requiring a non-null primary key, a nullable id_pergunta column is scanned for
        // nulls; if any row holds null, an IllegalStateException is thrown instead of a migration
        // exception.
        if (table.isColumnNullable(columnInfo.id_perguntaIndex) && table.findFirstNull(columnInfo.id_perguntaIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id_pergunta'. Either maintain the same type for primary key field 'id_pergunta', or remove the object with null value before migration.");
        }
        // The primary key must be exactly the id_pergunta column; a key on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id_pergunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id_pergunta' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id_pergunta"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id_pergunta' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("pergunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pergunta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pergunta") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pergunta' in existing Realm file.");
        }
        // The String fields must stay nullable; a file where pergunta was made required no longer
        // matches this model.
        if (!table.isColumnNullable(columnInfo.perguntaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pergunta' is required. Either set @Required to field 'pergunta' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("img1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img1' is required. Either set @Required to field 'img1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("img2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img2' is required. Either set @Required to field 'img2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("img3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img3' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img3' is required. Either set @Required to field 'img3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("img4")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img4") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img4' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img4Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img4' is required. Either set @Required to field 'img4' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nota_max")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nota_max' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nota_max") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'nota_max' in existing Realm file.");
        }
        // The check is the reverse of the String fields: nota_max is an int, so a nullable column
        // in the file is a mismatch.
        if (table.isColumnNullable(columnInfo.nota_maxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nota_max' does support null values in the existing Realm file. Use corresponding boxed type for field 'nota_max' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Gives the same name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_Pergunta";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, first looks for an existing row whose primary key equals json's
     * id_pergunta and wraps it in a new proxy. Otherwise it creates a new object. Only keys
     * present in json are then written, so absent keys keep their current values. For example,
     * update=true and {"id_pergunta":3,"img1":null} with row 3 present sets only img1 to null on
     * row 3.
     */
    @SuppressWarnings("cast")
    public static Pergunta createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Pergunta obj = null;
        if (update) {
            Table table = realm.getTable(Pergunta.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id_pergunta")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id_pergunta"));
            }
            // A found row is attached by hand: a new proxy gets this Realm and the unchecked row
            // at rowIndex.
            if (rowIndex != -1L) {
                final PerguntaColumnInfo columnInfo = (PerguntaColumnInfo) realm.schema.getColumnInfo(Pergunta.class);
                obj = new PerguntaRealmProxy(columnInfo);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched; the object is created with the json
        // primary key when one is given.
        if (obj == null) {
            if (json.has("id_pergunta")) {
                if (json.isNull("id_pergunta")) {
                    // An explicit null id passes null as the key here, and the id_pergunta check
                    // just below then throws IllegalArgumentException.
                    obj = (PerguntaRealmProxy) realm.createObject(Pergunta.class, null);
                } else {
                    obj = (PerguntaRealmProxy) realm.createObject(Pergunta.class, json.getInt("id_pergunta"));
                }
            } else {
                obj = (PerguntaRealmProxy) realm.createObject(Pergunta.class);
            }
        }
        // Writes id_pergunta again after creation; for a found or newly created row this is the
        // value already used to find or create it.
        if (json.has("id_pergunta")) {
            if (json.isNull("id_pergunta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_pergunta to null.");
            } else {
                ((PerguntaRealmProxyInterface) obj).realmSet$id_pergunta((int) json.getInt("id_pergunta"));
            }
        }
        // For the String fields, a JSON null clears the column, while a missing key leaves the
        // current value unchanged.
        if (json.has("pergunta")) {
            if (json.isNull("pergunta")) {
                ((PerguntaRealmProxyInterface) obj).realmSet$pergunta(null);
            } else {
                ((PerguntaRealmProxyInterface) obj).realmSet$pergunta((String) json.getString("pergunta"));
            }
        }
        // Same present/null/value handling as pergunta.
        if (json.has("img1")) {
            if (json.isNull("img1")) {
                ((PerguntaRealmProxyInterface) obj).realmSet$img1(null);
            } else {
                ((PerguntaRealmProxyInterface) obj).realmSet$img1((String) json.getString("img1"));
            }
        }
        // Same present/null/value handling as pergunta.
        if (json.has("img2")) {
            if (json.isNull("img2")) {
                ((PerguntaRealmProxyInterface) obj).realmSet$img2(null);
            } else {
                ((PerguntaRealmProxyInterface) obj).realmSet$img2((String) json.getString("img2"));
            }
        }
        // Same present/null/value handling as pergunta.
        if (json.has("img3")) {
            if (json.isNull("img3")) {
                ((PerguntaRealmProxyInterface) obj).realmSet$img3(null);
            } else {
                ((PerguntaRealmProxyInterface) obj).realmSet$img3((String) json.getString("img3"));
            }
        }
        // Same present/null/value handling as pergunta.
        if (json.has("img4")) {
            if (json.isNull("img4")) {
                ((PerguntaRealmProxyInterface) obj).realmSet$img4(null);
            } else {
                ((PerguntaRealmProxyInterface) obj).realmSet$img4((String) json.getString("img4"));
            }
        }
        // nota_max cannot hold null, so a JSON null is rejected rather than cleared.
        if (json.has("nota_max")) {
            if (json.isNull("nota_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field nota_max to null.");
            } else {
                ((PerguntaRealmProxyInterface) obj).realmSet$nota_max((int) json.getInt("nota_max"));
            }
        }
        return obj;
    }

    /**
     * Creates the object without a primary key value, then writes fields in the order the stream
     * gives them; there is no update lookup here.
     */
    public static Pergunta createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before the reader is touched, so a failure partway through the stream leaves the
        // partly filled object in the Realm's write.
        Pergunta obj = realm.createObject(Pergunta.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_pergunta")) {
                // The null token is consumed before throwing, so the reader is past the value when
                // the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_pergunta to null.");
                } else {
                    ((PerguntaRealmProxyInterface) obj).realmSet$id_pergunta((int) reader.nextInt());
                }
            } else if (name.equals("pergunta")) {
                // The null token must be skipped explicitly; otherwise the next nextName call
                // would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PerguntaRealmProxyInterface) obj).realmSet$pergunta(null);
                } else {
                    ((PerguntaRealmProxyInterface) obj).realmSet$pergunta((String) reader.nextString());
                }
            } else if (name.equals("img1")) {
                // Same null-skip pattern as pergunta.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PerguntaRealmProxyInterface) obj).realmSet$img1(null);
                } else {
                    ((PerguntaRealmProxyInterface) obj).realmSet$img1((String) reader.nextString());
                }
            } else if (name.equals("img2")) {
                // Same null-skip pattern as pergunta.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PerguntaRealmProxyInterface) obj).realmSet$img2(null);
                } else {
                    ((PerguntaRealmProxyInterface) obj).realmSet$img2((String) reader.nextString());
                }
            } else if (name.equals("img3")) {
                // Same null-skip pattern as pergunta.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PerguntaRealmProxyInterface) obj).realmSet$img3(null);
                } else {
                    ((PerguntaRealmProxyInterface) obj).realmSet$img3((String) reader.nextString());
                }
            } else if (name.equals("img4")) {
                // Same null-skip pattern as pergunta.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PerguntaRealmProxyInterface) obj).realmSet$img4(null);
                } else {
                    ((PerguntaRealmProxyInterface) obj).realmSet$img4((String) reader.nextString());
                }
            } else if (name.equals("nota_max")) {
                // Like id_pergunta, a null for this primitive field is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field nota_max to null.");
                } else {
                    ((PerguntaRealmProxyInterface) obj).realmSet$nota_max((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored rather than
                // causing an error.
                reader.skipValue();
            }
        }
        // endObject requires that every member was consumed, which the skipValue branches ensure.
        reader.endObject();
        return obj;
    }

    /**
     * Chooses between returning the object unchanged, reusing a row from cache, updating the row
     * that matches the primary key, or creating a new row. An object managed by a Realm on another
     * thread is rejected first.
     */
    public static Pergunta copyOrUpdate(Realm realm, Pergunta object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as it is, with no
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source already copied in this operation gives the row made for it, not a second
        // row with the same primary key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Pergunta) cachedRealmObject;
        }
        // canUpdate starts as the caller's update flag and is turned off when no row holds the
        // key, so a missing row falls through to copy.
        Pergunta realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Pergunta.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key comes from the source object's id_pergunta getter, so an unmanaged Pergunta
            // is read through its own fields.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((PerguntaRealmProxyInterface) object).realmGet$id_pergunta());
            if (rowIndex != -1L) {
                final PerguntaColumnInfo columnInfo = (PerguntaColumnInfo) realm.schema.getColumnInfo(Pergunta.class);
                realmObject = new PerguntaRealmProxy(columnInfo);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so a second reference to the same source in this
                // operation gets this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row holds this key, so even with update requested a new row is created.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source's primary key and caches it before filling in fields, so a
     * repeated source within the same cache map gets this row.
     */
    public static Pergunta copy(Realm realm, Pergunta newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Pergunta realmObject = realm.createObject(Pergunta.class, ((PerguntaRealmProxyInterface) newObject).realmGet$id_pergunta());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PerguntaRealmProxyInterface) realmObject).realmSet$id_pergunta(((PerguntaRealmProxyInterface) newObject).realmGet$id_pergunta());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$pergunta(((PerguntaRealmProxyInterface) newObject).realmGet$pergunta());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img1(((PerguntaRealmProxyInterface) newObject).realmGet$img1());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img2(((PerguntaRealmProxyInterface) newObject).realmGet$img2());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img3(((PerguntaRealmProxyInterface) newObject).realmGet$img3());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img4(((PerguntaRealmProxyInterface) newObject).realmGet$img4());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$nota_max(((PerguntaRealmProxyInterface) newObject).realmGet$nota_max());
        // Every field, the primary key included, has been copied from newObject at this point.
        return realmObject;
    }

    /**
     * Returns null once currentDepth passes maxDepth or for a null input. A cache entry records
     * the shallowest depth at which each source was copied. A hit at the same or a deeper depth
     * reuses the copy as it is; a hit at a shallower depth refills it and lowers minDepth. For
     * example, a copy first made at depth 3 and met again at depth 1 is refilled and gets minDepth
     * 1.
     */
    public static Pergunta createDetachedCopy(Pergunta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Pergunta unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (Pergunta) cachedObject.object;
            }
            unmanagedObject = (Pergunta) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain Pergunta is cached with the current depth before its fields are filled.
            unmanagedObject = new Pergunta();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((PerguntaRealmProxyInterface) unmanagedObject).realmSet$id_pergunta(((PerguntaRealmProxyInterface) realmObject).realmGet$id_pergunta());
        ((PerguntaRealmProxyInterface) unmanagedObject).realmSet$pergunta(((PerguntaRealmProxyInterface) realmObject).realmGet$pergunta());
        ((PerguntaRealmProxyInterface) unmanagedObject).realmSet$img1(((PerguntaRealmProxyInterface) realmObject).realmGet$img1());
        ((PerguntaRealmProxyInterface) unmanagedObject).realmSet$img2(((PerguntaRealmProxyInterface) realmObject).realmGet$img2());
        ((PerguntaRealmProxyInterface) unmanagedObject).realmSet$img3(((PerguntaRealmProxyInterface) realmObject).realmGet$img3());
        ((PerguntaRealmProxyInterface) unmanagedObject).realmSet$img4(((PerguntaRealmProxyInterface) realmObject).realmGet$img4());
        ((PerguntaRealmProxyInterface) unmanagedObject).realmSet$nota_max(((PerguntaRealmProxyInterface) realmObject).realmGet$nota_max());
        // The returned object is plain, not a proxy, so it stays readable after the Realm is
        // closed.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id_pergunta, which already matches because the row was found
     * by it; null Strings in newObject clear the stored values.
     */
    static Pergunta update(Realm realm, Pergunta realmObject, Pergunta newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PerguntaRealmProxyInterface) realmObject).realmSet$pergunta(((PerguntaRealmProxyInterface) newObject).realmGet$pergunta());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img1(((PerguntaRealmProxyInterface) newObject).realmGet$img1());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img2(((PerguntaRealmProxyInterface) newObject).realmGet$img2());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img3(((PerguntaRealmProxyInterface) newObject).realmGet$img3());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$img4(((PerguntaRealmProxyInterface) newObject).realmGet$img4());
        ((PerguntaRealmProxyInterface) realmObject).realmSet$nota_max(((PerguntaRealmProxyInterface) newObject).realmGet$nota_max());
        // Returns the managed row that was passed in, not newObject.
        return realmObject;
    }

    /**
     * Renders the fields in column order as, for example, "Pergunta =
     * [{id_pergunta:1},{pergunta:null},...]" with null Strings written as the text null.
     */
    @Override
    public String toString() {
        // The validity check comes first because the getters call checkIfValid and would otherwise
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Pergunta = [");
        stringBuilder.append("{id_pergunta:");
        stringBuilder.append(realmGet$id_pergunta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pergunta:");
        stringBuilder.append(realmGet$pergunta() != null ? realmGet$pergunta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img1:");
        stringBuilder.append(realmGet$img1() != null ? realmGet$img1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img2:");
        stringBuilder.append(realmGet$img2() != null ? realmGet$img2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img3:");
        stringBuilder.append(realmGet$img3() != null ? realmGet$img3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img4:");
        stringBuilder.append(realmGet$img4() != null ? realmGet$img4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nota_max:");
        stringBuilder.append(realmGet$nota_max());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to this proxy's Realm and row, for example when a create path
     * attaches a found row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long backingRowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half; an
        // index of 5 contributes 5.
        result = 31 * result + (int) (backingRowIndex ^ (backingRowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes makes an unmanaged Pergunta never equal to a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        PerguntaRealmProxy aPergunta = (PerguntaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPergunta.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPergunta.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aPergunta.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
