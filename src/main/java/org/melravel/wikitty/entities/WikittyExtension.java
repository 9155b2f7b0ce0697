package org.melravel.wikitty.entities;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Named and versioned set of fields that a Wikitty can carry.
 */
public class WikittyExtension implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String name;

    protected String version;

    protected String requires;

    protected LinkedHashMap<String, FieldType> fieldTypes;

    public WikittyExtension(String name, String version, String requires,
            LinkedHashMap<String, FieldType> fieldTypes) {
        this.name = name;
        this.version = version;
        this.requires = requires;
        this.fieldTypes = fieldTypes;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    /**
     * @return the field's type, or null when this extension does not declare it
     */
    public FieldType getFieldType(String fieldName) {
        return fieldTypes.get(fieldName);
    }
}
