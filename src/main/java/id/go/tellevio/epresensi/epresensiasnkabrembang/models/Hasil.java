/*
 * Declares an empty model class that has no fields or methods.
 */
package id.go.tellevio.epresensi.epresensiasnkabrembang.models;

public class Hasil {
}
