package gallera;

import com.assaabloy.mobilekeys.endpointApi.dto.AkeCommand;
import com.assaabloy.mobilekeys.endpointApi.dto.Personalize;
import com.assaabloy.mobilekeys.endpointApi.dto.PollForMoreData;
import com.assaabloy.mobilekeys.endpointApi.dto.RunCdmSession;
import com.assaabloy.mobilekeys.endpointApi.dto.SetupCommand;
import com.assaabloy.mobilekeys.endpointApi.dto.SetupCommandType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class SetupCommandParser {

    private static final String DECODED_TEXT = jtjttt.b006400640064d006400640064("", 'e', '\u0001');
    private static final Map<SetupCommandType, Class<? extends SetupCommand>> COMMAND_CLASSES = new HashMap<>();

    static {
        COMMAND_CLASSES.put(SetupCommandType.PERSONALIZE, Personalize.class);
        COMMAND_CLASSES.put(SetupCommandType.CDM, RunCdmSession.class);
        COMMAND_CLASSES.put(SetupCommandType.POLL, PollForMoreData.class);
        COMMAND_CLASSES.put(SetupCommandType.AKE, AkeCommand.class);
    }

    private SetupCommandParser() {
    }

    private static SetupCommandType parseType(String json) {
        JsonObject object = new JsonParser()
                .parse(json)
                .getAsJsonObject();

        return SetupCommandType.valueOf(
                object.get(jtjttt.b006400640064d006400640064("", '\t', '\0'))
                        .getAsString()
        );
    }

    public static SetupCommand parseCommand(String json) {
        SetupCommandType commandType = parseType(json);
        Class<? extends SetupCommand> commandClass = COMMAND_CLASSES.get(commandType);

        if (commandClass == null) {
            throw new IllegalArgumentException(jtjttt.bd00640064d006400640064("", 'L', '\u00fa', '\u0003') + commandType);
        }

        return new Gson().fromJson(json, commandClass);
    }
}
