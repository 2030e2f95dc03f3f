package sherpa.partner.api.common.mapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import org.joda.time.DateTime;

/**
 * Reads the ISO-8601 string that DateTimeIso8601DateSerializer writes, keeping its offset. A string
 * that is not ISO-8601 fails the read.
 */
public class DateTimeIso8601DateDeserializer extends StdDeserializer<DateTime> {

    public DateTimeIso8601DateDeserializer() {
        super(DateTime.class);
    }

    @Override
    public DateTime deserialize(final JsonParser parser, final DeserializationContext context) throws IOException {
        return DateTime.parse(parser.getValueAsString());
    }
}
