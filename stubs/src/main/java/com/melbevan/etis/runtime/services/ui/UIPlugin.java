package com.melbevan.etis.runtime.services.ui;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.datatype.Structure;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.Screen;
import com.melbevan.etis.runtime.services.ui.dialog.DialogService;
import com.melbevan.etis.runtime.services.ui.screens.arguments.Argument;
import com.melbevan.etis.runtime.services.ui.screens.arguments.InboundArgument;
import com.melbevan.etis.runtime.services.ui.screens.arguments.OutboundArgument;
import com.melbevan.standin.StandInHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host runtime's UI plug-in (the host runtime is not in this code base). Its
 * screens are answered as a user would, from the setting file of {@link StandInHost}: an outbound
 * argument takes the next answer under "screen name.argument name"; for a list the answer names
 * the items chosen from the screen's first inbound list ("field=value" for a structure, else the
 * item itself). A progress screen stays open
 * until a CloseScreen command; any other screen is closed by the user once answered.
 */
public final class UIPlugin {

    private static final UIPlugin DEFAULT = new UIPlugin();
    private final DialogService dialogService = new DialogService();

    private UIPlugin() {
    }

    public static UIPlugin getDefault() {
        return DEFAULT;
    }

    public DialogService getDlgService() {
        return dialogService;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Screen openScreen(String name, Argument[] arguments) {
        Screen screen = new Screen(name);
        List<String> shown = new ArrayList<>();
        List<Object> firstInboundList = null;
        boolean progress = false;
        for (Argument argument : arguments) {
            GuardedValue value = argument.getValue();
            if (argument instanceof OutboundArgument) {
                Object answer = StandInHost.answer(name + "." + argument.getName());
                if (value instanceof ListVariable) {
                    List<Object> chosen = (List<Object>) value.getValue();
                    chosen.clear();
                    for (Object item : firstInboundList) {
                        if (((List<Object>) answer).stream().anyMatch(pick -> names(String.valueOf(pick), item))) {
                            chosen.add(item);
                        }
                    }
                } else {
                    value.setValue(answer);
                }
                shown.add(argument.getName() + " <- " + value);
            } else {
                if (argument instanceof InboundArgument && value instanceof ListVariable && firstInboundList == null) {
                    firstInboundList = (List<Object>) value.getValue();
                }
                progress |= "PROGRESS_VALUE".equals(argument.getName());
                shown.add(argument.getName() + "=" + value);
            }
        }
        StandInHost.trace("screen " + name + " " + shown);
        if (!progress) {
            screen.close();
        }
        return screen;
    }

    /** Whether the answer names the item: "field=value" for a structure, else the item's text. */
    private static boolean names(String pick, Object item) {
        if (item instanceof Structure) {
            String[] fieldAndValue = pick.split("=", 2);
            return fieldAndValue.length == 2
                    && fieldAndValue[1].equals(String.valueOf(((Structure) item).getMapValue(fieldAndValue[0])));
        }
        return pick.equals(String.valueOf(item));
    }
}
