/*
 * Getter-only data holders with no setters, filled field by field when StandInHost reads the
 * vehicle file through Gson; getAddress parses the hexadecimal address text in base 16 ("1A" gives
 * 26), and getxmlValue lowercases the constant name (BITMAPPED gives "bitmapped").
 */
package com.melbevan.service.vehicle.topology.node;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the vehicle topology service's node response (the service is not in this code
 * base): a node of the vehicle description, whether its serial number mismatches, and its DIDs.
 */
public class NodeResponse {

    private Node node;
    private ResponseStatus responseStatus;
    private List<DidResponse> didResponses;

    public Node getNode() {
        return node;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public List<DidResponse> getDidResponses() {
        return didResponses;
    }

    public static class Node {
        /** hexadecimal */
        private String address;
        private String name;
        private String physicalNetworkName;

        public int getAddress() {
            return Integer.parseInt(address, 16);
        }

        public String getAddressAsString() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getPhysicalNetworkName() {
            return physicalNetworkName;
        }
    }

    public static class ResponseStatus {
        private boolean snMismatch;

        public boolean isSnMismatch() {
            return snMismatch;
        }
    }

    public static class DidResponse {
        private Did did;
        private Response response;

        public Did getDid() {
            return did;
        }

        public Response getResponse() {
            return response;
        }
    }

    public static class Did {
        private String identifier;
        private boolean config;
        private DidType didType;

        public String getIdentifier() {
            return identifier;
        }

        public boolean isConfig() {
            return config;
        }

        public DidType getDidType() {
            return didType;
        }
    }

    public enum DidType {
        NUMERIC, ENUMERATED, ASCII, PACKETED, BITMAPPED, HEX;

        public String getxmlValue() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static class Response {
        private String value;

        public String getResponseAsString() {
            return value;
        }
    }
}
