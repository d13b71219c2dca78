// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

import com.hid.origo.api.OrigoReaderConnectionController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the triggers of a scan configuration; triggers can be added and removed at any time. */
public class OrigoRootOpeningTrigger extends OrigoOpeningTrigger {
    private final List<OrigoOpeningTrigger> triggers = new CopyOnWriteArrayList<>();
    private OrigoReaderConnectionController controller;

    OrigoRootOpeningTrigger(OrigoOpeningTrigger[] initialTriggers) {
        if (initialTriggers != null) {
            for (OrigoOpeningTrigger trigger : initialTriggers) {
                add(trigger);
            }
        }
    }

    public void add(OrigoOpeningTrigger trigger) {
        if (trigger == null || triggers.contains(trigger)) {
            return;
        }
        triggers.add(trigger);
        if (controller != null) {
            trigger.attach(controller);
        }
    }

    public void remove(OrigoOpeningTrigger trigger) {
        if (trigger != null && triggers.remove(trigger)) {
            trigger.detach();
        }
    }

    @Override
    public void attach(OrigoReaderConnectionController controller) {
        super.attach(controller);
        this.controller = controller;
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.attach(controller);
        }
    }

    @Override
    public void detach() {
        super.detach();
        this.controller = null;
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.detach();
        }
    }

    @Override
    protected void onReadersInRangeChanged(List<OrigoReader> readersInRange) {
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.onReadersInRangeChanged(readersInRange);
        }
    }
}
