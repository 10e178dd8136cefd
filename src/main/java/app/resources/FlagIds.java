package app.resources;

/**
 * Boolean resource ids.
 */
public final class FlagIds {

	/**
	 * This is the only id of type 0x05, so its name has no suffix.
	 */
	public static final int FLAG = 0x7f050000;
}
