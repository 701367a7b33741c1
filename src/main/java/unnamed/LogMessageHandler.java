package unnamed;

import java.util.Map;

public final class LogMessageHandler implements MessageHandler<Object> {

    // logs the message passed in the "string" parameter
    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // A missing "string" entry yields the text "null", never a null message.
        String message = String.valueOf(map.get("string"));
        AdUtils.logDebug("Received log message: ".concat(message));
    }
}
