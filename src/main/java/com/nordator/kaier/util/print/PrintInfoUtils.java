/*
 * Prints pigeon pickup slips and payment receipts on a Bluetooth printer, each public method doing
 * one whole job on its own background thread. Each job creates a zpBluetoothPrinter for the given
 * Context, connects to the given address, and shows a toast on either outcome, returning early if
 * the connection fails. On success it writes a fixed sequence of formatting commands and text
 * through a PrintUtils wrapper, then sleeps one second and disconnects. The only shared input is
 * the current user from the UserKeeper singleton; every other value comes from the arguments.
 */
package com.nordator.kaier.util.print;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.nordator.kaier.bean.GetPigeonDetailBean;
import com.nordator.kaier.bean.GetPigeonListBean;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.utils.TimeUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class PrintInfoUtils {
    private static int space = 20;

    public static String ErrorMessage = "";

    /**
     * Prints a pickup slip: a title built from the shed name, a timestamp, user and contact
     * fields, a header row, then one numbered row per list entry. It returns at once, and all
     * printer work runs on the new thread.
     */
    public static void printBackInfo(final Context ctx, final String BDAddress, final List<GetPigeonListBean.DataListBean> list, final GetPigeonDetailBean data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A fresh printer object is made per call, so connection state never carries over
                // between jobs.
                zpBluetoothPrinter zpSDK = new zpBluetoothPrinter(ctx);

                /* 连接打印机 */
                if (!zpSDK.connect(BDAddress)) {
                    toastOnUi("");
                    // Returning here skips the print body, the sleep and the disconnect.
                    return;
                } else {
                    toastOnUi("");
                }
                // Only IOException is caught, so data must not be null: a runtime exception ends
                // the thread before the sleep and disconnect are reached.
                try {
                    // May be null; the nick-name line below checks for this before calling
                    // getNickName.
                    UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
                    PrintUtils printUtils = new PrintUtils(zpSDK);
                    // The reset goes first so that the spacing, centring and double-height
                    // commands after it take effect. NORMAL then ends the large title.
                    printUtils.selectCommand(PrintUtils.RESET);
                    printUtils.selectCommand(PrintUtils.LINE_SPACING_DEFAULT);
                    printUtils.selectCommand(PrintUtils.ALIGN_CENTER);
                    printUtils.selectCommand(PrintUtils.DOUBLE_HEIGHT);
                    printUtils.printText(String.format("蓝天接鸽单——%s\n", data.getBaseShedInfoName()));
                    printUtils.selectCommand(PrintUtils.NORMAL);
                    printUtils.printLine();
                    printUtils.printLine();
                    // The timestamp is taken when this line runs, to the minute, in the yyyy.MM.dd
                    // HH:mm pattern.
                    printUtils.printText(TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy.MM.dd HH:mm")) + "\n");
                    printUtils.printText(String.format("", userInfo != null ? userInfo.getNickName() + "\n" : ""));
                    printUtils.printText(String.format("", data.getUserNickName() + "\n"));
                    printUtils.printText(String.format("", data.getAddresName() + "\n"));
                    printUtils.printText(String.format("", data.getUserPhoneNumber() + "\n"));
                    // printTextNewLine writes the newline before its text, so the divider always
                    // starts on a fresh line.
                    printUtils.printTextNewLine("----------------------------------------------");
                    printUtils.printLine();
                    printUtils.printLine();
                    // printThreeData only builds the padded row, so printText has to write it.
                    printUtils.printText(printUtils.printThreeData( "", "", ""));
                    printUtils.printLine();
                    printUtils.printLine();
                    // A null list skips the rows entirely, and an empty list prints the header
                    // with no rows under it.
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // Row numbers are 1-based. A null ring number or colour name is
                            // swapped for a literal before the call, so printThreeData never calls
                            // getBytes on null.
                            printUtils.printText(printUtils.printThreeData((i + 1) + "", TextUtils.isEmpty(list.get(i).getRingNum()) ? "" : list.get(i).getRingNum(), TextUtils.isEmpty(list.get(i).getColorName()) ? "" : list.get(i).getColorName()));
                            printUtils.printLine();
                        }
                    }
                    printUtils.printTextNewLine("----------------------------------------------");
                    printUtils.printTextNewLine("");
                    printUtils.printTextNewLine("----------------------------------------------");
                    printUtils.printLine();
                    printUtils.printLine();
                    printUtils.selectCommand(new byte[]{});


                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // The pause runs whether or not printing succeeded, and disconnect still runs
                    // if the sleep is interrupted.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                zpSDK.disconnect();
            }
        }).start();
    }

    /**
     * Shows a short toast through ToastUtils; each print job calls it from its worker thread.
     */
    private static void toastOnUi(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Prints a payment receipt: a title, a timestamp, the current user, the payer's nick name and
     * phone, then a three-column row whose right column is the formatted price. The thread,
     * connect and disconnect steps are the same as in printBackInfo.
     */
    public static void printMoneyInfo(final Context ctx, final String BDAddress, final String price, final GetPigeonDetailBean data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                zpBluetoothPrinter zpSDK = new zpBluetoothPrinter(ctx);

                /* 连接打印机 */
                if (!zpSDK.connect(BDAddress)) {
                    toastOnUi("");
                    return;
                } else {
                    toastOnUi("");
                }
                try {
                    PrintUtils printUtils = new PrintUtils(zpSDK);
                    printUtils.selectCommand(PrintUtils.RESET);
                    printUtils.selectCommand(PrintUtils.LINE_SPACING_DEFAULT);
                    printUtils.selectCommand(PrintUtils.ALIGN_CENTER);
                    printUtils.selectCommand(PrintUtils.DOUBLE_HEIGHT);
                    printUtils.printText("");
                    printUtils.selectCommand(PrintUtils.NORMAL);
                    // After the title, this receipt switches to left alignment; printBackInfo
                    // stays centred.
                    printUtils.selectCommand(PrintUtils.ALIGN_LEFT);
                    printUtils.printLine();
                    printUtils.printLine();
                    printUtils.printText(String.format("", TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy.MM.dd HH:mm")) + "\n"));
                    UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
                    printUtils.printText(String.format("", userInfo == null ? "" : userInfo.getNickName() + "\n"));
                    printUtils.printText(String.format("", ""));
                    printUtils.printTextNewLine("----------------------------------------------");
                    printUtils.printLine();
                    // An empty or null nick name is replaced. The phone number on the next line
                    // has no such check.
                    printUtils.printText(String.format("", !TextUtils.isEmpty(data.getUserNickName()) ? data.getUserNickName() + "\n" : ""));
                    printUtils.printText(String.format("", data.getUserPhoneNumber() + "\n"));
                    printUtils.printLine();
                    printUtils.printTextNewLine("----------------------------------------------");
                    printUtils.printLine();
                    printUtils.printLine();
                    printUtils.printLine();
                    // The price goes in the right column, which printThreeData pads to
                    // RIGHT_LENGTH bytes.
                    printUtils.printText(printUtils.printThreeData("", "", String.format("", price)));
                    // The remark is written without its own newline; the two printLine calls after
                    // it end the line and feed paper.
                    printUtils.printText("备注: 此凭证仅用来作为收款凭证，最终解释权归蓝天鸽舍所有!");
                    printUtils.printLine();
                    printUtils.printLine();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                zpSDK.disconnect();
            }
        }).start();
    }


    /**
     * Prints the same payment receipt as printMoneyInfo, but each field goes through printOneData,
     * padded to the fixed line width, and is followed by an explicit printLine. It also keeps
     * centre alignment after the title.
     */
    public static void printMoneyInfoSpace(final Context ctx, final String BDAddress, final String price, final GetPigeonDetailBean data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                zpBluetoothPrinter zpSDK = new zpBluetoothPrinter(ctx);

                /* 连接打印机 */
                if (!zpSDK.connect(BDAddress)) {
                    toastOnUi("");
                    return;
                } else {
                    toastOnUi("");
                }
                try {
                    UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
                    PrintUtils printUtils = new PrintUtils(zpSDK);
                    printUtils.selectCommand(PrintUtils.RESET);
                    printUtils.selectCommand(PrintUtils.LINE_SPACING_DEFAULT);
                    printUtils.selectCommand(PrintUtils.ALIGN_CENTER);
                    printUtils.selectCommand(PrintUtils.DOUBLE_HEIGHT);
                    printUtils.printText("");
                    printUtils.selectCommand(PrintUtils.NORMAL);
                    printUtils.printLine();
                    printUtils.printLine();
                    // printOneData is static and only returns the padded string; printText does
                    // the write.
                    printUtils.printText(PrintUtils.printOneData(String.format("", TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy.MM.dd HH:mm")))));
                    printUtils.printLine();
                    printUtils.printText(PrintUtils.printOneData(String.format("", userInfo == null ? "" : userInfo.getNickName())));
                    printUtils.printLine();
                    printUtils.printText(PrintUtils.printOneData(String.format("", "")));
                    printUtils.printTextNewLine("----------------------------------------------");
                    printUtils.printLine();
                    printUtils.printText(PrintUtils.printOneData(String.format("", !TextUtils.isEmpty(data.getUserNickName()) ? data.getUserNickName() : "")));
                    printUtils.printLine();
                    printUtils.printText(PrintUtils.printOneData(String.format("", data.getUserPhoneNumber())));
                    printUtils.printTextNewLine("----------------------------------------------");
                    printUtils.printLine();
                    // Same price row as in printMoneyInfo: the right column holds the formatted
                    // price.
                    printUtils.printText(printUtils.printThreeData( "", "", String.format("", price)));
                    printUtils.printLine();
                    printUtils.printLine();
                    printUtils.printText("备注: 此凭证仅用来作为收款凭证，最终解释权归蓝天鸽舍所有!");
                    printUtils.printLine();
                    printUtils.printLine();
                    printUtils.selectCommand(new byte[]{});

                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                zpSDK.disconnect();
            }
        }).start();
    }
}
