package org.melravel.wikitty;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.melravel.wikitty.entities.FieldType;

/**
 * Builds the field declarations of a WikittyExtension.
 */
public class WikittyUtil {

    static protected final Pattern TAG = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private WikittyUtil() {
        // private constructor to forbid instantiation
    }

    /**
     * @param declarations each one as: Type name tag="value" tag="value"
     * @return the declared fields by name, in declaration order
     */
    static public LinkedHashMap<String, FieldType> buildFieldMapExtension(String... declarations) {
        LinkedHashMap<String, FieldType> result = new LinkedHashMap<String, FieldType>();
        for (String declaration : declarations) {
            String[] parts = declaration.trim().split("\\s+", 3);
            Map<String, String> tags = new LinkedHashMap<String, String>();
            if (parts.length > 2) {
                Matcher tag = TAG.matcher(parts[2]);
                while (tag.find()) {
                    tags.put(tag.group(1), tag.group(2));
                }
            }
            result.put(parts[1], new FieldType(parts[0], tags));
        }
        return result;
    }
}
