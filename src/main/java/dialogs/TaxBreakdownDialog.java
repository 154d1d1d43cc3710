/*
 * Bottom-sheet dialog that breaks a payout into a fee by amount band, an 18% tax on that fee, and
 * the total. Callers construct it and then call showTax, which fills the fields, stores the total,
 * wires Proceed and shows the dialog. Proceed hands the stored total to the listener, or to the
 * context if it implements ProceedListener.
 */
package dialogs;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.branebex.smartcare.R;

import app.databinding.PayoutSummaryBinding;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class TaxBreakdownDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PayoutSummaryBinding binding;
    private ProceedListener listener;
    /**
     * Set only by showTax and read on Proceed, which showTax also wires, so Proceed reports the
     * last total shown.
     */
    private float total;

    public TaxBreakdownDialog(@NonNull Context context, ProceedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    /**
     * Prefixes the rupee string resource to the amount, formatted with the device locale's
     * grouping and decimals.
     */
    private String formatRupees(float amount) {
        return getContext().getString(R.string.rupee).
                concat(NumberFormat.getInstance(Locale.getDefault()).format(amount));
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tax_breakdown, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(null);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimationSlide;
        }
    }

    public void showTax(BigDecimal payoutAmount) {
        float amount = payoutAmount.floatValue();
        // For example, 5000 falls in the middle band: fee 9, tax 9*0.18 = 1.62, total 5010.62.
        float imps = getTaxRate(amount);
        // The 18% applies to the fee only, not to the payout.
        float feeTaxes = (float) (imps * 0.18);
        total = amount + imps + feeTaxes;
        binding.payoutAmount.setText(formatRupees(amount));
        binding.impsChargesValue.setText(formatRupees(imps));
        binding.feeTaxesValue.setText(formatRupees(feeTaxes));
        binding.transactionAmount.setText(formatRupees(total));
        // Keeps a single registration when showTax runs more than once on the same dialog.
        if (!binding.proceedButton.hasOnClickListeners()) {
            binding.proceedButton.setOnClickListener(this);
        }
        // With a non-Activity context, or a finishing activity, the fields are filled but the
        // dialog is not shown.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_proceed:
                // The dismiss is guarded the same way, but the callback below still runs when the
                // activity is finishing.
                if(context instanceof Activity && !((Activity) context).isFinishing()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onTaxDialogProceedBtnClick(total);
                } else if (getContext() instanceof ProceedListener) {
                    ((ProceedListener) getContext()).onTaxDialogProceedBtnClick(total);
                }
                break;
        }
    }

    /**
     * Upper bounds are exclusive: exactly 1000 gives 9, exactly 25000 gives 15, and a negative
     * amount gives 5.
     */
    private float getTaxRate(float amount) {
        if (amount < 1000) {
            return 5;
        } else if (amount < 25000) {
            return 9;
        } else {
            return 15;
        }
    }

    public interface ProceedListener {
        void onTaxDialogProceedBtnClick(float updatedPayout);
    }
}
