/*
 * Null, empty, or text of only characters up to space counts as blank.
 */
package io.nn.lpop;

public class StringHelper {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
