package unnamed;

/**
 * Stand-in for the ad network's request object (stubs/): it carries nothing, as no ad is served.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
