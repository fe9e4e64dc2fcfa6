/*
 * Feeds simulated AltBeacon beacons so that beacon scanning can run without hardware.
 * createBasicSimulatedBeacons appends a fixed set of four beacons to the list, while
 * createTimedSimulatedBeacons replaces the list and reveals its four beacons one at a time on a
 * background scheduler before emptying it. getBeacons returns the same list object that these
 * methods and the scheduled task change, so callers see each change as it happens.
 */
package com.garlero.riseliving.ui.common.doorAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.AltBeacon;
import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.simulator.BeaconSimulator;

public class TimedBeaconSimulator  implements BeaconSimulator  {
    protected static final String TAG = "TimedBeaconSimulator";
    /**
     * Public instance switch read at the start of both create methods; set it to false first and
     * neither method touches the list.
     */
    public boolean USE_SIMULATED_BEACONS = true;
    private List<Beacon> beacons;
    private ScheduledExecutorService scheduleTaskExecutor;

    public TimedBeaconSimulator() {
        beacons =  new ArrayList<Beacon>();
    }
    @Override
    public List<Beacon> getBeacons() {
        return beacons;
    }

    /**
     * The list is not cleared first, so a second call adds four more entries with the same
     * identifiers.
     */
    public void createBasicSimulatedBeacons() {
        if (USE_SIMULATED_BEACONS) {

            Beacon beacon1 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("18").setId3("9").setRssi(-55).setTxPower(-55).build();
            Beacon beacon2 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("10").setId3("15").setRssi(-55).setTxPower(-55).build();
            Beacon beacon3 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("1").setId3("11").setRssi(-55).setTxPower(-55).build();
            Beacon beacon4 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("7").setId3("9").setRssi(-55).setTxPower(-55).build();
            beacons.add(beacon1);
            beacons.add(beacon2);
            beacons.add(beacon3);
            beacons.add(beacon4);
        }
    }

    public void createTimedSimulatedBeacons() {
        if (USE_SIMULATED_BEACONS) {

            // Assigns a new list instead of clearing the old one, so a list taken earlier from
            // getBeacons keeps its old contents.
            beacons =  new ArrayList<Beacon>();
            Beacon beacon1 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("18").setId3("9").setRssi(-55).setTxPower(-55).build();
            Beacon beacon2 = new AltBeacon.Builder().setId1("571F6C60-9DB1-28C4-5E05-701A571F6C60").setId2("10").setId3("15").setRssi(-55).setTxPower(-55).build();
            Beacon beacon3 = new AltBeacon.Builder().setId1("CF7E1C79-43E9-44FF-886F-1D1F7DA6997A").setId2("1").setId3("3").setRssi(-55).setTxPower(-55).build();
            Beacon beacon4 = new AltBeacon.Builder().setId1("DF7E1C79-43E9-44FF-886F-1D1F7DA6997A").setId2("1").setId3("4").setRssi(-55).setTxPower(-55).build();
            beacons.add(beacon1);
            beacons.add(beacon2);
            beacons.add(beacon3);
            beacons.add(beacon4);

            // Start empty and reveal one more beacon every 10 seconds, then clear and stop
            final List<Beacon> finalBeacons = new ArrayList<>(beacons);
            // The copy keeps the full sequence while the live list starts empty, so a scan made
            // right away sees no beacons.
            beacons.clear();
            scheduleTaskExecutor = Executors.newScheduledThreadPool(5);
            scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The size of the live list is also the index of the next beacon to
                        // reveal. Ticks at 0, 10, 20 and 30 seconds add entries 0 to 3. At 40
                        // seconds both sizes are 4, so the task clears the list and shuts the
                        // executor down.
                        if (finalBeacons.size() > beacons.size())
                            beacons.add(finalBeacons.get(beacons.size()));
                        else {
                            beacons.clear();
                            scheduleTaskExecutor.shutdown();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }, 0, 10, TimeUnit.SECONDS);
        }
    }
}
