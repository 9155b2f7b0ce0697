/*
 * Keeps a wikitty's extensions by name and its field values in one map keyed "extension.field",
 * both in insertion order. Every read and write goes through fieldKey, so a field can be stored or
 * read only once an extension declaring it has been added. The typed getters cast the stored
 * object, and toString prints the extension names and each stored field.
 */
package org.melravel.wikitty.entities;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores the fields of its extensions, each under "extension.field".
 */
public class Wikitty implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Keyed by extension name, and addExtension keeps the first extension added under a name, so a
     * later one with the same name is ignored.
     */
    protected Map<String, WikittyExtension> extensions = new LinkedHashMap<String, WikittyExtension>();

    /**
     * Holds only fields that were set, so a declared field that was never set reads as null.
     */
    protected Map<String, Object> fields = new LinkedHashMap<String, Object>();

    public void addExtension(WikittyExtension ext) {
        extensions.putIfAbsent(ext.getName(), ext);
    }

    public boolean hasExtension(String name) {
        return extensions.containsKey(name);
    }

    /**
     * @return the key "ext.field" of a field that one of this wikitty's extensions declares
     * @throws IllegalArgumentException for any other field
     */
    protected String fieldKey(String ext, String field) {
        WikittyExtension extension = extensions.get(ext);
        // A null extension means that name was never added, and a null field type means the
        // extension does not declare the field; both cases throw, even on reads.
        if (extension == null || extension.getFieldType(field) == null) {
            throw new IllegalArgumentException("No extension of this wikitty declares " + ext + "." + field);
        }
        return ext + "." + field;
    }

    public void setField(String ext, String field, Object value) {
        fields.put(fieldKey(ext, field), value);
    }

    public Object getFieldAsObject(String ext, String field) {
        return fields.get(fieldKey(ext, field));
    }

    public String getFieldAsString(String ext, String field) {
        // The cast is unchecked, so a value stored as another type makes it throw
        // ClassCastException.
        return (String) getFieldAsObject(ext, field);
    }

    public byte[] getFieldAsBytes(String ext, String field) {
        return (byte[]) getFieldAsObject(ext, field);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("Wikitty").append(extensions.keySet()).append("{");
        String separator = "";
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            result.append(separator).append(field.getKey()).append("=")
                    .append(value instanceof byte[] ? Arrays.toString((byte[]) value) : value);
            separator = ", ";
        }
        return result.append("}").toString();
    }
}
