package co.rallaro.sdk.api.cards;

import co.rallaro.sdk.api.Card;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Adapter factory to be used on a Moshi instance to allow the framework to parse cards JSON.
 */
public class CardsJsonAdapterFactory implements JsonAdapter.Factory {

    private final HashMap<String, Type> registeredSchemaTypes;

    /**
     * Builder to create an instance of the adapter factory.
     */
    public static class Builder {

        private final HashMap<String, Type> schemaTypes = new HashMap<>();

        /**
         * Register a schema URI and its respective class for the parsing.
         *
         * @param schemaUri URI of the schema to be registered.
         * @param type Type of the class that can represent the schema information for parsing.
         * @return The instance of the builder.
         */
        public Builder addSchema(String schemaUri, Type type) {
            schemaTypes.put(schemaUri, type);
            return this;
        }

        /**
         * Creates the instance of the cards JSON parser.
         *
         * @return Instance of the cards JSON parser.
         */
        public CardsJsonAdapterFactory build() {
            return new CardsJsonAdapterFactory(schemaTypes);
        }

    }

    /**
     * Keeps the builder's map itself, so schemas added to the same builder after build() also
     * become visible here.
     */
    private CardsJsonAdapterFactory(HashMap<String, Type> schemaTypes) {
        registeredSchemaTypes = schemaTypes;
    }

    @Override
    public JsonAdapter<Card> create(final Type type, Set<? extends Annotation> annotations, final Moshi moshi) {
        // Matches only requests for Card or its supertypes, excluding Object, so this adapter
        // handles fields declared as Card and other types fall through to Moshi.
        if (Types.getRawType(type).isAssignableFrom(Card.class)
                && !Types.getRawType(type).isAssignableFrom(Object.class)) {

            return new JsonAdapter<Card>() {

                @Override
                public Card fromJson(JsonReader reader) throws IOException {
                    // Reads the whole object into a map first so the schema field can be inspected
                    // before choosing the concrete type.
                    final Map<String, Object> values = (Map<String, Object>) reader.readJsonValue();
                    if (values == null) {
                        return null;
                    }
                    // A card without a schema is logged and returned as null rather than failing
                    // the whole parse.
                    if (values.get("schema") != null) {
                        return buildFromSchema((String) values.get("schema"), values);
                    }
                    Timber.e(new JsonDataException("Can not parse the cards data. " +
                            "The json does not contain a Card schema. " +
                            "Response: " + values.toString()));
                    return null;
                }

                @Override
                public void toJson(JsonWriter writer, Card card) throws IOException {
                    // Serialises with the adapter for the concrete runtime class, so subclass
                    // fields are written.
                    moshi.adapter((Type) card.getClass()).toJson(writer, card);
                }

                private Card buildFromSchema(String schema, Map<String, Object> map) {
                    // Looks the schema up by exact string; an unregistered schema is logged and
                    // yields null.
                    final Type registeredType = registeredSchemaTypes.get(schema);
                    if (registeredType == null) {
                        Timber.e(new JsonDataException("Can not parse the cards data. " +
                                "There is no registered type for the schema " +
                                "'" + schema + "'. " +
                                "Please register one when building the type adapter."));
                        return null;
                    }
                    return buildFromType(registeredType, map);
                }

                private Card buildFromType(Type type, Map<String, Object> map) {
                    // Converts the already-read map with the registered type's adapter, so the map
                    // still includes the schema key.
                    return (Card) moshi.adapter(type).fromJsonValue(map);
                }

            };

        }

        return null;
    }

}
