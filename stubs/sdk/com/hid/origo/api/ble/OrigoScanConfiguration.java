// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

/** How readers are scanned for and which triggers open them. */
public class OrigoScanConfiguration {
    private final OrigoRootOpeningTrigger rootOpeningTrigger;
    private final int lockServiceCode;
    private final OrigoScanMode scanMode;
    private final boolean allowBackgroundScanning;
    private final OrigoBluetoothMode bluetoothMode;

    private OrigoScanConfiguration(Builder builder) {
        this.rootOpeningTrigger = new OrigoRootOpeningTrigger(builder.openingTriggers);
        this.lockServiceCode = builder.lockServiceCode;
        this.scanMode = builder.scanMode;
        this.allowBackgroundScanning = builder.allowBackgroundScanning;
        this.bluetoothMode = builder.bluetoothMode;
    }

    public OrigoRootOpeningTrigger getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public int getLockServiceCode() {
        return lockServiceCode;
    }

    public OrigoScanMode getScanMode() {
        return scanMode;
    }

    public boolean isAllowBackgroundScanning() {
        return allowBackgroundScanning;
    }

    public OrigoBluetoothMode getBluetoothMode() {
        return bluetoothMode;
    }

    public static class Builder {
        private final OrigoOpeningTrigger[] openingTriggers;
        private final int lockServiceCode;
        private OrigoScanMode scanMode = OrigoScanMode.OPTIMIZE_POWER_CONSUMPTION;
        private boolean allowBackgroundScanning = false;
        private OrigoBluetoothMode bluetoothMode = OrigoBluetoothMode.LEGACY;

        public Builder(OrigoOpeningTrigger[] openingTriggers, int lockServiceCode) {
            this.openingTriggers = openingTriggers;
            this.lockServiceCode = lockServiceCode;
        }

        public Builder setScanMode(OrigoScanMode scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setAllowBackgroundScanning(boolean allowBackgroundScanning) {
            this.allowBackgroundScanning = allowBackgroundScanning;
            return this;
        }

        public Builder setBluetoothModeIfSupported(OrigoBluetoothMode bluetoothMode) {
            this.bluetoothMode = bluetoothMode;
            return this;
        }

        public OrigoScanConfiguration build() {
            return new OrigoScanConfiguration(this);
        }
    }
}
