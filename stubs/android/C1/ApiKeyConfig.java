package C1;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class ApiKeyConfig {
    private static final ApiKeyConfig instance = new ApiKeyConfig();
    public String apiKey;
    public String activeApiKey;

    public static ApiKeyConfig getInstance() {
        return instance;
    }
}
