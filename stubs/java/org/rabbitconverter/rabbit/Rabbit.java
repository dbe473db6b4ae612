/*
 * Stand-in for the Rabbit converter (not served here): converts Myanmar text between Unicode and
 * the Zawgyi encoding, handing on to ICU4J's my-Zawgyi and Zawgyi-my transliterators.
 */
package org.rabbitconverter.rabbit;

import com.ibm.icu.text.Transliterator;

public final class Rabbit {
    private Rabbit() {
    }

    public static String uni2zg(String text) {
        return Transliterator.getInstance("my-Zawgyi").transliterate(text);
    }

    public static String zg2uni(String text) {
        return Transliterator.getInstance("Zawgyi-my").transliterate(text);
    }
}
