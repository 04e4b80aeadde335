package elderex.funny.newhindi.jokes;

/** One joke as JokesDatabase reads it. */
public class Joke {
    /**
     * Stored as given; a null text is not refused here.
     */
    private final String text;

    public Joke(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
