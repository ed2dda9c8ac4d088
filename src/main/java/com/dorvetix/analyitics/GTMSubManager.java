package com.dorvetix.analyitics;

/**
 * Holds the GTMManager given at construction; subclasses send all their events through getParent.
 */
public abstract class GTMSubManager {
    private GTMManager parent;

    public GTMSubManager(GTMManager parent) {
        this.parent = parent;
    }

    protected GTMManager getParent() {
        return parent;
    }
}
