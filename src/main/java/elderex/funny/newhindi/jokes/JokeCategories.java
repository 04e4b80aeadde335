package elderex.funny.newhindi.jokes;

/**
 * The category names that ListActivity lists, in the order of their database ids (row N is
 * category N + 1), and the statics that the screens hand to each other.
 */
public class JokeCategories {
    /**
     * Appending keeps the ids of existing rows; inserting or reordering changes which category_id
     * every later row opens.
     */
    public static String[] categoryNames = {
            "पति पत्नी चुटकुले",
            "टीचर स्टूडेंट चुटकुले",
            "डॉक्टर मरीज़ चुटकुले",
            "दोस्ती चुटकुले",
            "बच्चों के चुटकुले"
    };

    /** Index of the shown joke in Hindi1.statuses, set by Hindi1 and stepped by ListItem_Hindi. */
    public static int jokeIndex;
    /** The tapped category row, set by ListActivity. */
    public static int categoryPosition;
    /** The database id of the chosen category, set by ListActivity. */
    public static int categoryId;
    /** Counts Previous and Next presses in ListItem_Hindi. */
    public static int navigationClicks;
}
