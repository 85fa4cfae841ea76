/*
 * Answers two yes-or-no questions about the device's type.
 */
package app.status;

public interface DeviceService {
    boolean isAndroidDeviceType();

    boolean isHuaweiDeviceType();
}
