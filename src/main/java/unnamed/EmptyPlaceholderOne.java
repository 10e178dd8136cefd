package unnamed;

/**
 * This is a empty class file.
 */
public class EmptyPlaceholderOne {
}
