package com.lorvinix.sdk;

import java.util.Observable;

/**
 * {@link Observable} whose changed state can be set from within the SDK.
 */
class ChangeTracker
        extends Observable {

    @Override
    protected void setChanged() {
        super.setChanged();
    }

}
