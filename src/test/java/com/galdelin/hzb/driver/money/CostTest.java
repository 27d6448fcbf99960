/*
 * Delivers three waybills through Platform and puts their bills in three states: one left open,
 * one with a dissent added over HTTP, and one confirmed. It then opens CostActivity and checks
 * that each of its first three tabs lists only its own waybill, with the freight shown to two
 * decimals.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;

import org.junit.Test;

/** Job 24: the freight of each arrived waybill, listed by its bill's reconciliation state. */
public class CostTest extends MoneyScreens {

    @Test
    public void costsAreListedAsUnreconciledInDissentAndConfirmed() {
        Activity home = minePage();
        String open = Platform.delivered(30, 30);
        String disputed = Platform.delivered(30, 29);
        // A dissent is added by bill id, so billId looks the waybill's bill up first.
        Platform.data("bizApi/bizBill/dissent/add", "{\"billIds\":[" + Platform.billId(disputed) + "],\"contents\":\"少算\"}");
        String confirmed = Platform.delivered(30, 28);
        Platform.confirm(confirmed);

        tap(view(home, R.id.cost));
        CostActivity costs = next(CostActivity.class);
        String[] expected = {open, disputed, confirmed};
        // At 45 yuan a tonne: 30 t gives 1350.00, 29 t gives 1305.00 and 28 t gives 1260.00.
        String[] amounts = {"1350.00", "1305.00", "1260.00"};
        for (int i = 0; i < 3; i++) {
            RecyclerView list = tab(costs, i);
            waitText(list, expected[i]);
            String shown = texts(list);
            assertTrue(shown, shown.contains(amounts[i]));
            for (int j = 0; j < 3; j++) {
                // When j equals i the condition is false, so this fails only when another tab's
                // waybill shows in this tab.
                assertFalse(shown, j != i && shown.contains(expected[j]));
            }
        }
    }
}
