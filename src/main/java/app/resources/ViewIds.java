/*
 * Gives view ids as int constants so that code can refer to views by a shared number. Each value
 * joins the high half 0x7f09 with the field's hex suffix, so ID_3D is 0x7f09003d. The fields are
 * constant expressions, so their values compile into the code that uses them.
 */
package app.resources;

/**
 * View id resource ids.
 */
public final class ViewIds {

	public static final int ID_3D = 0x7f09003d;
	/**
	 * ID_318 and ID_317 differ by one only in the low half. Declaration order carries no meaning,
	 * so values that are close can sit far apart in the file.
	 */
	public static final int ID_318 = 0x7f090318;
	public static final int ID_3B = 0x7f09003b;
	public static final int ID_3C = 0x7f09003c;
	public static final int ID_41 = 0x7f090041;
	public static final int ID_2AD = 0x7f0902ad;
	public static final int ID_2A9 = 0x7f0902a9;
	public static final int ID_14A = 0x7f09014a;
	public static final int ID_242 = 0x7f090242;
	public static final int ID_F1 = 0x7f0900f1;
	public static final int ID_2B0 = 0x7f0902b0;
	public static final int ID_2FC = 0x7f0902fc;
	public static final int ID_40 = 0x7f090040;
	public static final int ID_2AB = 0x7f0902ab;
	public static final int ID_2AE = 0x7f0902ae;
	public static final int ID_2FD = 0x7f0902fd;
	public static final int ID_11B = 0x7f09011b;
	public static final int ID_43 = 0x7f090043;
	public static final int ID_2E1 = 0x7f0902e1;
	public static final int ID_2A3 = 0x7f0902a3;
	public static final int ID_8C = 0x7f09008c;
	public static final int ID_1F6 = 0x7f0901f6;
	public static final int ID_C6 = 0x7f0900c6;
	public static final int ID_2A4 = 0x7f0902a4;
	public static final int ID_48 = 0x7f090048;
	public static final int ID_2BB = 0x7f0902bb;
	public static final int ID_2C8 = 0x7f0902c8;
	public static final int ID_2AC = 0x7f0902ac;
	public static final int ID_317 = 0x7f090317;
	public static final int ID_54 = 0x7f090054;
	public static final int ID_2A5 = 0x7f0902a5;
	public static final int ID_2CC = 0x7f0902cc;
	public static final int ID_4C = 0x7f09004c;
	public static final int ID_EA = 0x7f0900ea;
	public static final int ID_2AA = 0x7f0902aa;
	public static final int ID_4B = 0x7f09004b;
	public static final int ID_C5 = 0x7f0900c5;
	public static final int ID_EB = 0x7f0900eb;
	public static final int ID_31C = 0x7f09031c;
	public static final int ID_2E2 = 0x7f0902e2;
	public static final int ID_2AF = 0x7f0902af;
	/**
	 * ID_322 has the largest low half here, 0x322, which is well within the 16 bits the low half
	 * allows. That keeps every value in this class between 0x7f090000 and 0x7f09ffff.
	 */
	public static final int ID_322 = 0x7f090322;
}
