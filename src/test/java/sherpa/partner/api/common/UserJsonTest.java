/*
 * Does for users what the partner tests do, round-tripping a user and a user update request
 * through a default ObjectMapper and checking the JSON field by field. Unlike the partner request,
 * the user request writes its unset fields as explicit JSON nulls instead of leaving them out.
 */
package sherpa.partner.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class UserJsonTest {
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The +05:30 offset has a half-hour part and 890 ms fills all three digits, and both must
     * survive the date format.
     */
    private static UserDto user() {
        return new UserDto()
            .withId(9)
            .withEmail("ann@acme.test")
            .withPartnerId(7)
            .withLastLogin(new DateTime(2025, 3, 4, 5, 6, 7, 890, DateTimeZone.forOffsetHoursMinutes(5, 30)))
            .withDoNotSendWelcomeEmail(true);
    }

    @Test
    public void userWritesItsFieldsAndReadsBack() throws Exception {
        final String json = mapper.writeValueAsString(user());
        final JsonNode node = mapper.readTree(json);
        assertEquals(9, node.get("id").asInt());
        assertEquals("ann@acme.test", node.get("email").asText());
        assertEquals(7, node.get("partnerId").asInt());
        assertEquals("2025-03-04T05:06:07.890+05:30", node.get("lastLogin").asText());
        assertTrue(node.get("doNotSendWelcomeEmail").asBoolean());
        // locked is never set but is written as false, while the unset forename, created and type
        // are left out.
        assertFalse(node.get("locked").asBoolean());
        assertFalse(node.has("forename"));
        assertFalse(node.has("created"));
        assertFalse(node.has("type"));

        final UserDto read = mapper.readValue(json, UserDto.class);
        assertEquals(Integer.valueOf(9), read.getId());
        assertEquals("ann@acme.test", read.getEmail());
        assertEquals(Integer.valueOf(7), read.getPartnerId());
        assertTrue(read.isDoNotSendWelcomeEmail());
        // DateTime equality compares the chronology, including the zone, as well as the instant,
        // so this passes only if +05:30 is read back and not merely the same moment.
        assertEquals(user().getLastLogin(), read.getLastLogin());
        assertEquals(json, mapper.writeValueAsString(read));
    }

    @Test
    public void updateRequestCopiesEditableFieldsWritesNullsAndReadsBack() throws Exception {
        final String json = mapper.writeValueAsString(new UserUpdateRequest(4, user()).withSurname("Lee"));
        final JsonNode node = mapper.readTree(json);
        assertEquals(4, node.get("requesterId").asInt());
        assertEquals("ann@acme.test", node.get("email").asText());
        assertEquals("Lee", node.get("surname").asText());
        // forename and defaultCurrencyCode are never set on the user, yet here they appear as JSON
        // null, whereas the user JSON leaves unset fields out.
        assertTrue(node.get("forename").isNull());
        assertTrue(node.get("defaultCurrencyCode").isNull());
        assertFalse(node.has("id"));
        assertFalse(node.has("created"));
        assertFalse(node.has("updated"));
        assertFalse(node.has("lastLogin"));

        final UserUpdateRequest read = mapper.readValue(json, UserUpdateRequest.class);
        assertEquals(4, read.getRequesterId());
        assertEquals("ann@acme.test", read.getEmail());
        assertEquals("Lee", read.getSurname());
        assertEquals(Integer.valueOf(7), read.getPartnerId());
        assertTrue(read.isDoNotSendWelcomeEmail());
        // An explicit JSON null reads back as a Java null.
        assertNull(read.getForename());
    }
}
