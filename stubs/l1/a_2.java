// Stand-in for Play Billing's AccountIdentifiers (shrunk name l1.a_2): obfuscated account id (h) and profile id (i).
package l1;

public final class a_2 {
    public final String h;
    public final String i;

    public a_2(String obfuscatedAccountId, String obfuscatedProfileId) {
        h = obfuscatedAccountId;
        i = obfuscatedProfileId;
    }
}
