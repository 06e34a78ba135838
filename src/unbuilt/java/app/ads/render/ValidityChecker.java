package app.ads.render;

/** Accepts values that resolve to a known code. */
public final class ValidityChecker implements ValueVerifier {
    public static final ValueVerifier screenComponent = new ValidityChecker();

    @Override
    public final boolean isValid(int businessId) {
        return codes.CodeTable.lookup(businessId) != 0;
    }
}
