/*
 * Shows each DeviceWrapper of a shared list as a row with its name and a status label, and holds a
 * dialog that writes a short ID to a device over BLE. The adapter draws whatever list it was built
 * with. Rows change only when the owner changes that list and calls a notify method. The ID dialog
 * trims the input and refuses text that BlueUitls flags as Chinese. It cuts the rest to at most
 * four characters and passes it, with the device address, to ClientManager.setNameId.
 */
package com.b593911544.suu.ui.main.device.scan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.b593911544.suu.R;
import com.b593911544.suu.data.DeviceWrapper;
import com.b593911544.suu.data.config.DeviceStatus;
import com.b593911544.suu.utils.blue.BlueUitls;
import com.b593911544.suu.utils.blue.ClientManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v2.InputDialog;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceWrapper, BaseViewHolder> {

    /**
     * The list is held by reference, so later adds, removes or sorts by the caller show after a
     * notify call; DeviceScanActivity passes its static wrappers list here.
     */
    public DeviceAdapter(int layoutResId, List<DeviceWrapper> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceWrapper item) {
        holder.setText(R.id.tv_name, item.name);
        // status holds an integer code, and DeviceStatus.getValueByCode maps it to the text put in
        // the status view.
        holder.setText(R.id.tv_status, DeviceStatus.getValueByCode(item.status));
    }


    //设置设备ID
    private void alert(final DeviceWrapper item) {
        InputDialog inputDialog = InputDialog.show(mContext, "设置设备ID",
                "ID只能为字母和数字"
                , "确定", new InputDialogOkButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, String inputText) {
                        // The input is trimmed before every check and before sending, so leading
                        // or trailing spaces never reach the device.
                        if(BlueUitls.isContainChinese(inputText.trim())){
                            Toast.makeText(mContext,"禁止输入中文，请重新填写",Toast.LENGTH_SHORT).show();
                        }else {
                            // Text longer than four characters is cut to its first four, e.g.
                            // "AB12CD" becomes "AB12"; the InputInfo limit set at the end already
                            // caps typing at four, so this branch only matters if longer text
                            // reaches the listener.
                            if(inputText.trim().length()>4){
                                ClientManager.setNameId(item.address, inputText.trim().substring(0,4), new BleWriteCallback() {
                                    @Override
                                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                                    }

                                    @Override
                                    public void onWriteFailure(BleException exception) {

                                    }
                                });
                            }else {
                                ClientManager.setNameId(item.address,inputText.trim(), new BleWriteCallback() {
                                    @Override
                                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                                    }

                                    @Override
                                    public void onWriteFailure(BleException exception) {

                                    }
                                });
                            }
                            // This toast is shown right after the write is started, before either
                            // write callback has run.
                            Toast.makeText(mContext,"修改成功",Toast.LENGTH_SHORT).show();
                        }
                        // The dialog is closed on both the rejected and the accepted path.
                        dialog.dismiss();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // The four-character limit is applied to the dialog after show has returned.
        inputDialog.setInputInfo(new InputInfo().setMAX_LENGTH(4));
    }

}
