package v6;

public class d_2 extends c_2
{

    /**
     * Returns the part after the last '.', or the whole string when there is none.
     */
    public static String C(String s) {
        // Searches the whole string: "a.b.C" gives "C", while "C" and an empty string come back
        // unchanged.
        int lastIndexOf = s.lastIndexOf('.', s.length() - 1);
        if (lastIndexOf != -1) {
            lastIndexOf++;
            s = s.substring(lastIndexOf, s.length());
        }
        return s;
    }

    /**
     * Default-argument form of indexOf: bit 2 of the mask means the start index defaults to 0.
     */
    public static int B(String s, char c, int startIndex, int mask) {
        // Only bit 2 is read: mask 2 with startIndex 5 searches from 0, mask 0 from 5.
        return s.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }

}
