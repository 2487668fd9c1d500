package com.pribedex.photocollage.family.library;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The filter settings of one collage photo: which effect of the ParameterPicker it shows. Each
 * new setting gets the next id.
 */
public class Parameter {
    public static AtomicInteger idCounter = new AtomicInteger();
    public int id;
    public int effect;

    public Parameter() {
        id = idCounter.getAndIncrement();
    }

    public Parameter(Parameter other) {
        id = other.id;
        effect = other.effect;
    }
}
