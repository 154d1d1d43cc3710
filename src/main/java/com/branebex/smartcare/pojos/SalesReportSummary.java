/*
 * Holds three public integer totals for a sales report: the number of kits, their value and the
 * commission.
 */
package com.branebex.smartcare.pojos;

public class SalesReportSummary {
    public int kits;
    public int kitsValue;
    public int commission;
}
