/*
 * Runs a one-off demonstration with a default ObjectMapper that has no modules or settings, so
 * everything shown in the printed JSON, such as which fields appear and how dates look, comes from
 * how the classes declare their own JSON.
 */
package sherpa.partner.api.common;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.joda.time.DateTime;

/**
 * Builds a partner and a user, writes them and the update requests made from them as JSON, and
 * reads one request back.
 */
public class Example {
    public static void main(final String[] args) throws Exception {
        final ObjectMapper mapper = new ObjectMapper();
        final PartnerDto partner = new PartnerDto().withId(1).withName("Acme").withCreated(DateTime.now());
        final UserDto user = new UserDto().withId(2).withEmail("ann@acme.test").withPartnerId(1)
            .withCreated(DateTime.now());
        System.out.println(mapper.writeValueAsString(partner));
        System.out.println(mapper.writeValueAsString(user));
        // The request text is kept in a variable so that the same string can be parsed back below;
        // the first constructor argument, 2, becomes the request's requesterId.
        final String partnerRequest = mapper.writeValueAsString(new PartnerUpdateRequest(2, partner));
        System.out.println(partnerRequest);
        System.out.println(mapper.writeValueAsString(new UserUpdateRequest(2, user)));
        final PartnerUpdateRequest read = mapper.readValue(partnerRequest, PartnerUpdateRequest.class);
        System.out.println("Read back: requester " + read.getRequesterId() + ", name " + read.getName());
    }
}
