/*
 * Checks that a partner and a partner update request survive a JSON round trip through a default
 * ObjectMapper. Each test builds a fixed partner, inspects the written tree for which fields
 * appear and in what form, then reads the text back and compares values. A third test shows that a
 * bad date string fails with a mapping error that names its field.
 */
package sherpa.partner.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class PartnerJsonTest {
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Builds a new instance on each call, so a test can compare a read-back value against a fresh
     * copy. The -5 offset and the 2 ms in the date check that the writer keeps both.
     */
    private static PartnerDto partner() {
        return new PartnerDto()
            .withId(7)
            .withName("Acme")
            .withPrimaryContact(12)
            .withArchived(true)
            .withCreated(new DateTime(2026, 11, 30, 23, 59, 1, 2, DateTimeZone.forOffsetHours(-5)));
    }

    @Test
    public void partnerWritesItsFieldsAndReadsBack() throws Exception {
        final String json = mapper.writeValueAsString(partner());
        final JsonNode node = mapper.readTree(json);
        assertEquals(7, node.get("id").asInt());
        assertEquals("Acme", node.get("name").asText());
        assertEquals(12, node.get("primaryContact").asInt());
        assertTrue(node.get("archived").asBoolean());
        // locked is never set, yet it is written as false, while the unset logoUrl, updated and
        // type are left out.
        assertFalse(node.get("locked").asBoolean());
        // The offset stays -05:00 rather than being turned into UTC, and the 2 ms are padded to
        // .002.
        assertEquals("2026-11-30T23:59:01.002-05:00", node.get("created").asText());
        assertFalse(node.has("logoUrl"));
        assertFalse(node.has("updated"));
        assertFalse(node.has("type"));

        final PartnerDto read = mapper.readValue(json, PartnerDto.class);
        assertEquals(7, read.getId());
        assertEquals("Acme", read.getName());
        assertEquals(Integer.valueOf(12), read.getPrimaryContact());
        assertTrue(read.isArchived());
        assertEquals(partner().getCreated(), read.getCreated());
        // Writing the read copy must give the same text, which catches any field that is written
        // but not read back, or read back differently.
        assertEquals(json, mapper.writeValueAsString(read));
    }

    @Test
    public void updateRequestCopiesEditableFieldsAndReadsBack() throws Exception {
        final String json = mapper.writeValueAsString(new PartnerUpdateRequest(3, partner()).withWebsite("acme.test"));
        final JsonNode node = mapper.readTree(json);
        assertEquals(3, node.get("requesterId").asInt());
        assertEquals("Acme", node.get("name").asText());
        assertEquals("acme.test", node.get("website").asText());
        // The request leaves out id, created, updated and logoUrl, keeps the editable fields
        // copied from the partner, and adds requesterId 3.
        assertFalse(node.has("id"));
        assertFalse(node.has("created"));
        assertFalse(node.has("updated"));
        assertFalse(node.has("logoUrl"));

        final PartnerUpdateRequest read = mapper.readValue(json, PartnerUpdateRequest.class);
        assertEquals(3, read.getRequesterId());
        assertEquals("Acme", read.getName());
        assertEquals("acme.test", read.getWebsite());
        assertEquals(Integer.valueOf(12), read.getPrimaryContact());
        assertTrue(read.isArchived());
    }

    @Test
    public void malformedDateFailsTheReadAtItsField() throws Exception {
        try {
            mapper.readValue("{\"id\":1,\"created\":\"last tuesday\"}", PartnerDto.class);
            fail("a malformed date was read");
        } catch (final JsonMappingException e) {
            // The first element of the path names the JSON field that was being read when the
            // parse failed: created, not the id read before it.
            assertEquals("created", e.getPath().get(0).getFieldName());
        }
    }
}
