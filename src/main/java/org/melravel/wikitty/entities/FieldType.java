package org.melravel.wikitty.entities;

import java.io.Serializable;
import java.util.Map;

/**
 * Type and tags of one field declared by a WikittyExtension.
 */
public class FieldType implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String type;

    protected Map<String, String> tags;

    public FieldType(String type, Map<String, String> tags) {
        this.type = type;
        this.tags = tags;
    }

    public String getType() {
        return type;
    }

    /**
     * @return the tag's value, or null when the field does not declare it
     */
    public String getTagValue(String tag) {
        return tags.get(tag);
    }
}
