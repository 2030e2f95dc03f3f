package sherpa.partner.api.common.mapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Writes a DateTime as one ISO-8601 string with milliseconds and the value's own offset, e.g.
 * 2025-03-04T05:06:07.890Z. DateTimeIso8601DateDeserializer reads it back.
 */
public class DateTimeIso8601DateSerializer extends StdSerializer<DateTime> {

    public DateTimeIso8601DateSerializer() {
        super(DateTime.class);
    }

    @Override
    public void serialize(final DateTime value, final JsonGenerator generator, final SerializerProvider provider)
        throws IOException {
        generator.writeString(ISODateTimeFormat.dateTime().print(value));
    }
}
