package com.mibetia.android.sport.calcioggi.domain.model;

/**
 * Interfaccia che rappresenta un item di una lista di scommesse
 */
public interface LayoutModel {
}
