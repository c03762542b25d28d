package com.melbevan.otx.services.vehicle;

import com.melbevan.service.vehicle.topology.node.NodeResponse;

import java.util.Set;

/**
 * Stand-in for the vehicle service's vehicle data (the vehicle service is not in this code base):
 * the VIN, the topology's current DID list and the DID list read at vehicle identification.
 */
public class VehicleData {

    private final Vehicle vehicle;
    private final Set<NodeResponse> vehicleReadCurrentDidList;

    public VehicleData(String vin, Set<NodeResponse> vehicleCurrentDidList, Set<NodeResponse> vehicleReadCurrentDidList) {
        this.vehicle = new Vehicle(new Vin(vin), new Topology(vehicleCurrentDidList));
        this.vehicleReadCurrentDidList = vehicleReadCurrentDidList;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Set<NodeResponse> getVehicleReadCurrentDidList() {
        return vehicleReadCurrentDidList;
    }

    public static class Vehicle {
        private final Vin vin;
        private final Topology topology;

        Vehicle(Vin vin, Topology topology) {
            this.vin = vin;
            this.topology = topology;
        }

        public Vin getVin() {
            return vin;
        }

        public Topology getTopology() {
            return topology;
        }
    }

    public static class Vin {
        private final String vin;

        Vin(String vin) {
            this.vin = vin;
        }

        public String getVin() {
            return vin;
        }
    }

    public static class Topology {
        private final Set<NodeResponse> vehicleCurrentDidList;

        Topology(Set<NodeResponse> vehicleCurrentDidList) {
            this.vehicleCurrentDidList = vehicleCurrentDidList;
        }

        public Set<NodeResponse> getVehicleCurrentDidList() {
            return vehicleCurrentDidList;
        }
    }
}
