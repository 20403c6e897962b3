/*
 * Holds the Greek sentence definitions for six recognizer sections, each built once as a static
 * StandardRecognizerData and also reachable by name through the sections map. The sections match
 * phrasings for opening something, web search, song lyrics, calculations, calculator operators and
 * weather. Five sections are nested subclasses: each constructor passes a specificity and its
 * sentences to the parent constructor, then stores its capturing-group name in a public final
 * field. The operator set is built inline with no capturing group, and it tells operations apart
 * by sentence id instead. Everything is created during class initialization, and the map relies on
 * the fields above it already being set.
 */
package org.zalvoria.dicio;

import java.util.HashMap;
import java.util.Map;

import org.dicio.skill.chain.InputRecognizer;
import org.dicio.skill.standard.Sentence;
import org.dicio.skill.standard.StandardRecognizerData;
import org.dicio.skill.standard.word.CapturingGroup;
import org.dicio.skill.standard.word.DiacriticsInsensitiveWord;

/**
 * A holder with only static members, so it is never instantiated for its data; callers read the
 * section fields or look sections up in the map.
 */
public class Sentences_el {
    /**
     * The static section fields are initialized in textual order when the class loads, so each
     * section is built exactly once and shared by every caller.
     */
    public static final SectionClass_open open = new SectionClass_open();
    public static final SectionClass_search search = new SectionClass_search();
    public static final SectionClass_lyrics lyrics = new SectionClass_lyrics();
    /**
     * Of the six sections, calculator and open use medium specificity, search and the operator set
     * use low, and lyrics and weather use high.
     */
    public static final SectionClass_calculator calculator = new SectionClass_calculator();
    /**
     * Unlike the other sections, this set gives each sentence a non-empty id ("addition",
     * "subtraction", "multiplication", "division", "power", "square_root"). A match therefore
     * names the operation. None of its sentences contains a CapturingGroup, so a match carries no
     * captured text and needs no field for a group name.
     */
    public static final StandardRecognizerData calculator_operators = new StandardRecognizerData(InputRecognizer.Specificity.low,
            new Sentence("addition",
                    new int[]{0, 1, 2, 3, 4, 5, 6},
                    new DiacriticsInsensitiveWord("και", 1, 8),
                    new DiacriticsInsensitiveWord("συν", 1, 8),
                    new DiacriticsInsensitiveWord("προσθεσε", 2, 7, 8),
                    new DiacriticsInsensitiveWord("προσθετοντας", 3, 7, 8),
                    new DiacriticsInsensitiveWord("προσθεση", 4, 7, 8),
                    new DiacriticsInsensitiveWord("αθροισμα", 5, 7, 8),
                    new DiacriticsInsensitiveWord("αθροιζοντας", 6, 7, 8),
                    new DiacriticsInsensitiveWord("σε", 5, 8)),
            new Sentence("subtraction",
                    new int[]{0, 1, 2},
                    new DiacriticsInsensitiveWord("μειον", 1, 4),
                    new DiacriticsInsensitiveWord("αφαιρεση", 2, 3, 4),
                    new DiacriticsInsensitiveWord("αφαιρωντας", 3, 3, 4),
                    new DiacriticsInsensitiveWord("απο", 2, 4)),
            new Sentence("multiplication",
                    new int[]{0, 1, 2, 3, 4},
                    new DiacriticsInsensitiveWord("επι", 1, 6),
                    new DiacriticsInsensitiveWord("πολλαπλασιαζοντας", 2, 5, 6),
                    new DiacriticsInsensitiveWord("πολλαπλασιασμος", 3, 5, 6),
                    new DiacriticsInsensitiveWord("πολλαπλασιασμενο", 4, 5, 6),
                    new DiacriticsInsensitiveWord("πολλαπλασιαζοντας", 5, 5, 6),
                    new DiacriticsInsensitiveWord("με", 4, 6)),
            new Sentence("division",
                    new int[]{0, 2, 3},
                    new DiacriticsInsensitiveWord("δια", 2, 1, 5),
                    new DiacriticsInsensitiveWord("του", 1, 5),
                    new DiacriticsInsensitiveWord("διαιρεση", 2, 4, 5),
                    new DiacriticsInsensitiveWord("διαιρωντας", 3, 4, 5),
                    new DiacriticsInsensitiveWord("με", 2, 5)),
            new Sentence("power",
                    new int[]{0, 1, 2, 3, 5},
                    new DiacriticsInsensitiveWord("εις", 6, 1, 2, 3),
                    new DiacriticsInsensitiveWord("την", 8, 2, 3),
                    new DiacriticsInsensitiveWord("στην", 9, 3),
                    new DiacriticsInsensitiveWord("δυναμη", 9, 4, 6),
                    new DiacriticsInsensitiveWord("του", 8, 6),
                    new DiacriticsInsensitiveWord("στην", 1, 6)),
            new Sentence("square_root",
                    new int[]{0, 1},
                    new DiacriticsInsensitiveWord("τετραγωνικη", 3, 1),
                    new DiacriticsInsensitiveWord("ριζα", 3, 2, 3),
                    new DiacriticsInsensitiveWord("του", 2, 3)));
    /**
     * Declared before the map on purpose: static fields are initialized top to bottom, so if this
     * line came after the map, put("weather", weather) would store null.
     */
    public static final SectionClass_weather weather = new SectionClass_weather();

    /**
     * An anonymous HashMap subclass whose instance initializer fills the entries. The final
     * modifier fixes only the reference, not the contents. A lookup with a key not listed here
     * returns null rather than throwing.
     */
    public static final Map<String, StandardRecognizerData> sections = new HashMap<String, StandardRecognizerData>() {
        {
            // Each key is spelled the same as its field, and each value is the same object as that
            // field, so a section fetched by name is identical (==) to the one read directly.
            put("open", open);
            put("search", search);
            put("lyrics", lyrics);
            put("calculator", calculator);
            put("calculator_operators", calculator_operators);
            put("weather", weather);
        }
    };

    /**
     * The open section has two sentences that begin with the same four verbs ("ανοιξε", "τρεξε",
     * "εκτελεσε", "δειξε"). The first also allows the words "απ", "την" and "εφαρμογη" before the
     * capture, while the second goes straight from "μου"/"το" to the capture. Both end in the
     * "what" group.
     */
    public static final class SectionClass_open extends StandardRecognizerData {
        /**
         * Holds the same string as the CapturingGroup name used in both sentences. Renaming one
         * without the other would leave callers that read this field looking up a name no sentence
         * captures.
         */
        public final String what;

        /**
         * Package-private, so code outside org.zalvoria.dicio cannot create further instances and
         * uses the static field instead.
         */
        SectionClass_open() {
            // Java requires the parent constructor to run first, so the sentences are handed over
            // before the final field below can be assigned.
            super(InputRecognizer.Specificity.medium,
                    new Sentence("",
                            new int[]{0, 1, 2, 3},
                            new DiacriticsInsensitiveWord("ανοιξε", 13, 4, 5, 7, 9),
                            new DiacriticsInsensitiveWord("τρεξε", 25, 4, 5, 7, 9),
                            new DiacriticsInsensitiveWord("εκτελεσε", 37, 4, 5, 7, 9),
                            new DiacriticsInsensitiveWord("δειξε", 49, 4, 5, 7, 9),
                            new DiacriticsInsensitiveWord("μου", 43, 5, 7, 9),
                            new DiacriticsInsensitiveWord("το", 46, 6),
                            new DiacriticsInsensitiveWord("απ", 45, 9),
                            new DiacriticsInsensitiveWord("την", 48, 8),
                            new DiacriticsInsensitiveWord("εφαρμογη", 47, 9),
                            new CapturingGroup("what", 48, 10)),
                    new Sentence("",
                            new int[]{0, 1, 2, 3},
                            new DiacriticsInsensitiveWord("ανοιξε", 9, 4, 5, 6),
                            new DiacriticsInsensitiveWord("τρεξε", 17, 4, 5, 6),
                            new DiacriticsInsensitiveWord("εκτελεσε", 25, 4, 5, 6),
                            new DiacriticsInsensitiveWord("δειξε", 33, 4, 5, 6),
                            new DiacriticsInsensitiveWord("μου", 29, 5, 6),
                            new DiacriticsInsensitiveWord("το", 31, 6),
                            new CapturingGroup("what", 32, 7)));
            // Assigned exactly once, after super(...), as a final field must be.
            what = "what";
        }
    }

    /**
     * The search section is a single low-specificity sentence. One of four verbs, optionally
     * "για", leads to the "what" capture, and the words "ονλαιν", "στο", "διαδικτυο" and
     * "ιντερνετ" are listed after it, so they can follow the query text.
     */
    public static final class SectionClass_search extends StandardRecognizerData {
        /**
         * Same string as the search sentence's CapturingGroup name; keep the two in step.
         */
        public final String what;

        /**
         * Package-private like the other section constructors.
         */
        SectionClass_search() {
            super(InputRecognizer.Specificity.low,
                    new Sentence("",
                            new int[]{0, 1, 2, 3},
                            new DiacriticsInsensitiveWord("ψαξε", 7, 4, 5),
                            new DiacriticsInsensitiveWord("αναζητησε", 11, 4, 5),
                            new DiacriticsInsensitiveWord("κοιταξε", 15, 4, 5),
                            new DiacriticsInsensitiveWord("βρες", 19, 4, 5),
                            new DiacriticsInsensitiveWord("για", 17, 5),
                            new CapturingGroup("what", 18, 6, 7, 10),

                            new DiacriticsInsensitiveWord("ονλαιν", 8, 10),
                            new DiacriticsInsensitiveWord("στο", 9, 8, 9),
                            new DiacriticsInsensitiveWord("διαδικτυο", 8, 10),
                            new DiacriticsInsensitiveWord("ιντερνετ", 8, 10)));
            // Final field set once, after the parent constructor has received the sentence.
            what = "what";
        }
    }

    /**
     * The lyrics section has high specificity and four sentences, all ending in the "song"
     * capture. They cover one of five verbs followed by "στιχους" or "τα λογια" (optionally "του
     * τραγουδιου"), the verbs "τραγουδησε"/"τραγουδα" with "το τραγουδι", a bare "στιχοι" or
     * "λογια", and "ποιο ειναι το τραγουδι που λεει" with an optional "με λογια".
     */
    public static final class SectionClass_lyrics extends StandardRecognizerData {
        /**
         * Mirrors the "song" group name shared by all four sentences.
         */
        public final String song;

        /**
         * Package-private; the static lyrics field is the shared instance.
         */
        SectionClass_lyrics() {
            // Sentence order here only fixes how the sentences are passed to the parent; each
            // sentence still ends in the same group.
            super(InputRecognizer.Specificity.high,
                    new Sentence("",
                            new int[]{0, 1, 2, 3, 4, 5, 6, 8},
                            new DiacriticsInsensitiveWord("φερε", 27, 5, 6, 8),
                            new DiacriticsInsensitiveWord("δειξε", 51, 5, 6, 8),
                            new DiacriticsInsensitiveWord("φορτωσε", 75, 5, 6, 8),
                            new DiacriticsInsensitiveWord("ψαξε", 99, 5, 6, 8),
                            new DiacriticsInsensitiveWord("βρες", 123, 5, 6, 8),
                            new DiacriticsInsensitiveWord("μου", 135, 6, 8),
                            new DiacriticsInsensitiveWord("τους", 140, 7),
                            new DiacriticsInsensitiveWord("στιχους", 139, 10, 12),
                            new DiacriticsInsensitiveWord("τα", 146, 9),
                            new DiacriticsInsensitiveWord("λογια", 145, 10, 12),
                            new DiacriticsInsensitiveWord("του", 143, 11, 12),
                            new DiacriticsInsensitiveWord("τραγουδιου", 141, 12),
                            new CapturingGroup("song", 144, 13)),
                    new Sentence("",
                            new int[]{0, 1},
                            new DiacriticsInsensitiveWord("τραγουδησε", 9, 2, 3, 5),
                            new DiacriticsInsensitiveWord("τραγουδα", 17, 2, 3, 5),
                            new DiacriticsInsensitiveWord("μου", 13, 3, 5),
                            new DiacriticsInsensitiveWord("το", 16, 4),
                            new DiacriticsInsensitiveWord("τραγουδι", 15, 5),
                            new CapturingGroup("song", 16, 6)),
                    new Sentence("",
                            new int[]{0, 1},
                            new DiacriticsInsensitiveWord("στιχοι", 3, 2),
                            new DiacriticsInsensitiveWord("λογια", 5, 2),
                            new CapturingGroup("song", 4, 3)),
                    new Sentence("",
                            new int[]{0, 2, 4},
                            new DiacriticsInsensitiveWord("τραγουδησε", 13, 1, 6),
                            new DiacriticsInsensitiveWord("μου", 9, 6),
                            new DiacriticsInsensitiveWord("τραγουδα", 21, 3, 6),
                            new DiacriticsInsensitiveWord("μου", 17, 6),
                            new DiacriticsInsensitiveWord("ποιο", 26, 5),
                            new DiacriticsInsensitiveWord("ειναι", 25, 6),
                            new DiacriticsInsensitiveWord("το", 24, 7),
                            new DiacriticsInsensitiveWord("τραγουδι", 23, 8, 10),
                            new DiacriticsInsensitiveWord("που", 20, 9),
                            new DiacriticsInsensitiveWord("λεει", 19, 12),
                            new DiacriticsInsensitiveWord("με", 22, 11),
                            new DiacriticsInsensitiveWord("λογια", 21, 12),
                            new CapturingGroup("song", 20, 13)));
            // Set after super(...) so the final field is assigned exactly once.
            song = "song";
        }
    }

    /**
     * The calculator section is a single medium-specificity sentence with three openings that all
     * lead to the "calculation" capture: "υπολογισε", "ποσο" followed by "μας κανει" or "ειναι",
     * and "ποια ειναι η τιμη του". Splitting the captured text into numbers and operators is left
     * to whoever reads the capture, for example with the operator set above.
     */
    public static final class SectionClass_calculator extends StandardRecognizerData {
        /**
         * Mirrors the CapturingGroup name "calculation"; a mismatch would make lookups by this
         * field find nothing.
         */
        public final String calculation;

        /**
         * Package-private constructor, reached only through the static calculator field in this
         * class.
         */
        SectionClass_calculator() {
            // The int array and the numbers after each word follow the sentence layout expected by
            // Sentence; editing one word's numbers without the rest of the sentence can change
            // which word sequences connect.
            super(InputRecognizer.Specificity.medium,
                    new Sentence("",
                            new int[] {0, 1, 4, 6},
                            new DiacriticsInsensitiveWord("υπολογισε", 3, 11),
                            new DiacriticsInsensitiveWord("ποσο", 8, 2, 3),
                            new DiacriticsInsensitiveWord("μας", 6, 3),
                            new DiacriticsInsensitiveWord("κανει", 7, 11),
                            new DiacriticsInsensitiveWord("ποσο", 10, 5),
                            new DiacriticsInsensitiveWord("ειναι", 9, 11),
                            new DiacriticsInsensitiveWord("ποια", 15, 7),
                            new DiacriticsInsensitiveWord("ειναι", 14, 8),
                            new DiacriticsInsensitiveWord("η", 13, 9),
                            new DiacriticsInsensitiveWord("τιμη", 12, 10),
                            new DiacriticsInsensitiveWord("του", 11, 11),
                            new CapturingGroup("calculation", 10, 12)));
            // Final field assigned after the parent constructor, the only order Java allows here.
            calculation = "calculation";
        }
    }

    /**
     * The weather section has high specificity and four sentences. Three of them can capture
     * "where" after one of the prepositions "στο", "στην", "στους", "στα", "στον" or "στες", or
     * end with "εκει"/"εξω" instead. The second sentence, "πως ειναι εκει εξω", has no
     * CapturingGroup, so a match through it carries no "where" value and callers must handle its
     * absence.
     */
    public static final class SectionClass_weather extends StandardRecognizerData {
        /**
         * Holds the "where" group name used by three of the four weather sentences.
         */
        public final String where;

        /**
         * Package-private, like every section constructor here.
         */
        SectionClass_weather() {
            // The sentences cover a question about the weather ("πως ειναι ο καιρος"), a condition
            // with "ειναι" or "εχει" ("κρυο", "ζεστη", "λιακαδα", "συννεφια", "χιονι"), and
            // weather verbs ("βρεχει", "χιονιζει", "ψιχαλιζει"). Each of these can be followed by
            // a place.
            super(InputRecognizer.Specificity.high,
                    new Sentence("",
                            new int[]{0, 2, 3},
                            new DiacriticsInsensitiveWord("πως", 28, 1),
                            new DiacriticsInsensitiveWord("ειναι", 27, 2, 3),
                            new DiacriticsInsensitiveWord("ο", 39, 3),
                            new DiacriticsInsensitiveWord("καιρος", 50, 4, 5, 6, 7, 8, 9, 11, 12, 13),
                            new DiacriticsInsensitiveWord("στο", 39, 10),
                            new DiacriticsInsensitiveWord("στην", 41, 10),
                            new DiacriticsInsensitiveWord("στους", 43, 10),
                            new DiacriticsInsensitiveWord("στα", 45, 10),
                            new DiacriticsInsensitiveWord("στον", 47, 10),
                            new DiacriticsInsensitiveWord("στες", 49, 10),
                            new CapturingGroup("where", 48, 13),
                            new DiacriticsInsensitiveWord("εκει", 8, 12),
                            new DiacriticsInsensitiveWord("εξω", 8, 13)),
                    new Sentence("",
                            new int[]{0},
                            new DiacriticsInsensitiveWord("πως", 4, 1),
                            new DiacriticsInsensitiveWord("ειναι", 3, 2),
                            new DiacriticsInsensitiveWord("εκει", 2, 3),
                            new DiacriticsInsensitiveWord("εξω", 1, 4)),
                    new Sentence("",
                            new int[]{0, 1},
                            new DiacriticsInsensitiveWord("ειναι", 63, 2, 3, 4, 5, 6),
                            new DiacriticsInsensitiveWord("εχει", 123, 2, 3, 4, 5, 6),
                            new DiacriticsInsensitiveWord("κρυο", 74, 16, 7, 8, 9, 10, 11, 12, 14, 15),
                            new DiacriticsInsensitiveWord("ζεστη", 86, 16, 7, 8, 9, 10, 11, 12, 14, 15),
                            new DiacriticsInsensitiveWord("λιακαδα", 98, 16, 7, 8, 9, 10, 11, 12, 14, 15),
                            new DiacriticsInsensitiveWord("συννεφια", 110, 16, 7, 8, 9, 10, 11, 12, 14, 15),
                            new DiacriticsInsensitiveWord("χιονι", 122, 16, 7, 8, 9, 10, 11, 12, 14, 15),
                            new DiacriticsInsensitiveWord("στο", 111, 13),
                            new DiacriticsInsensitiveWord("στην", 113, 13),
                            new DiacriticsInsensitiveWord("στους", 115, 13),
                            new DiacriticsInsensitiveWord("στα", 117, 13),
                            new DiacriticsInsensitiveWord("στον", 119, 13),
                            new DiacriticsInsensitiveWord("στες", 121, 13),
                            new CapturingGroup("where", 120, 16),
                            new DiacriticsInsensitiveWord("εκει", 20, 15),
                            new DiacriticsInsensitiveWord("εξω", 20, 16)),
                    new Sentence("",
                            new int[]{0, 1, 2},
                            new DiacriticsInsensitiveWord("βρεχει", 26, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13),
                            new DiacriticsInsensitiveWord("χιονιζει", 50, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13),
                            new DiacriticsInsensitiveWord("ψιχαλιζει", 74, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13),
                            new DiacriticsInsensitiveWord("εκει", 62, 4, 5, 6, 7, 8, 9, 11, 12, 13),
                            new DiacriticsInsensitiveWord("στο", 63, 10),
                            new DiacriticsInsensitiveWord("στην", 65, 10),
                            new DiacriticsInsensitiveWord("στους", 67, 10),
                            new DiacriticsInsensitiveWord("στα", 69, 10),
                            new DiacriticsInsensitiveWord("στον", 71, 10),
                            new DiacriticsInsensitiveWord("στες", 73, 10),
                            new CapturingGroup("where", 72, 13),
                            new DiacriticsInsensitiveWord("εκει", 12, 12),
                            new DiacriticsInsensitiveWord("εξω", 12, 13)));
            where = "where";
        }
    }
}
