/*
 * Screen that hosts FragmentSendMoney in frame_send_money. It passes the fragment the balance, the
 * two mode flags and the wallet id read from the intent. It also shows the available balance in a
 * header. The fragment sets the screen title through the Events callback setTitle.
 */
package com.branebex.smartcare.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SendMoneyBinding;

import com.branebex.smartcare.R;
import com.branebex.smartcare.fragments.sendmoney.FragmentSendMoney;

import java.text.NumberFormat;
import java.util.Locale;

public class ActivitySendMoney extends AppCompatActivity implements View.OnClickListener, FragmentSendMoney.Events {

    private SendMoneyBinding binding;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_send_money);

        float availableBalance = getIntent().getFloatExtra("available_balance",0);
        boolean editBankDetails = getIntent().getBooleanExtra("edit_bank_details",false);
        boolean isIndicator = getIntent().getBooleanExtra("is_indicator",false);
        int walletId = getIntent().getIntExtra("wallet_id",0);

        binding.availableBalanceText.setText("Available Wallet Balance ".concat(getString(R.string.rupee).concat(" ").concat(
                NumberFormat.getInstance(Locale.getDefault()).format(availableBalance)
        )));

        // In bank-detail editing or indicator mode, the balance line is hidden and the title is
        // blanked until the fragment calls setTitle.
        if (editBankDetails || isIndicator){
            binding.availableBalanceText.setVisibility(View.GONE);
            binding.titleText.setText("");
        }

        // Uses replace, so on recreation a fragment restored into the frame is swapped for a fresh
        // one built from the same intent values rather than stacked.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.frame_send_money,
                FragmentSendMoney.newInstance(availableBalance,editBankDetails,isIndicator,walletId)
        ).commit();
    }

    @Override
    public void setTitle(@NonNull String title) {
        binding.titleText.setText(title);
    }
}
